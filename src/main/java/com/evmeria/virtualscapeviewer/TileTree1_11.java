/*
 * One-hex tree tile with type 1 + 10000 + 11 = 10012, dark green, whose drawFlat prints "11" over
 * the default tile drawing.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

import javax.microedition.khronos.opengles.GL10;

public class TileTree1_11 extends Tile {

	public TileTree1_11() {
		nbTile = 1;
		tileHeight = 0.15;
		type = nbTile + 10000 + 11;
		tileColor = Color.rgb(0, 85, 0);
		tilePosition[0].x = 0; tilePosition[0].y = 0;
		init();
	}

	@Override
	public void drawFlat(GL10 gl) {
		super.drawFlat(gl);		
		this.drawString(gl, "11", 1.0f,1.0f,1.0f);
	}

	
}
