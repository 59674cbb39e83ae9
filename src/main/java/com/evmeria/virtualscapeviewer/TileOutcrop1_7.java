/*
 * Defines a one-cell outcrop tile of type 27001 that draws its base and then the label "7" at its
 * origin.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

import javax.microedition.khronos.opengles.GL10;

public class TileOutcrop1_7 extends Tile {
	public TileOutcrop1_7() {
		this.nbTile = 1;
		this.tileHeight = 0.15;
		this.type = 27000 + nbTile;
		this.tileColor = Color.rgb(180, 180, 180);
		
		{int p = 0;
	     tilePosition[p].x = 0; tilePosition[p++].y = 0;
		}

		init();
	}

	@Override
	public void drawFlat(GL10 gl) {
		super.drawFlat(gl);
		
		drawString(gl, "7", 0, 0, 0);
	}	
}
