/*
 * Defines a one-cell palm tile of type 24000 + 1 + 14 = 24015 that draws its base, the label "15"
 * and then an orientation line.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

import javax.microedition.khronos.opengles.GL10;

public class TilePalm15 extends Tile {
	public TilePalm15() {
		this.nbTile = 1;
		this.tileHeight = 0.4;
		this.type = 24000+nbTile+14;
		this.tileColor = Color.rgb(120, 255, 120);
		
		{int p = 0;
	     tilePosition[p].x = 0; tilePosition[p++].y = 0;
		}

		init();
	}

	@Override
	public void drawFlat(GL10 gl) {
		super.drawFlat(gl);

		// Draw numbers
    	drawString(gl, "15", 1, 1, 1);
    	drawOrientationLine(gl);
	}	
}
