/*
 * One-hex tile with a 0.4 height and type 24000 + 1 + 1 = 24002, drawn yellow.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

import javax.microedition.khronos.opengles.GL10;

public class TileTicallaGrass1 extends Tile{
	
	public TileTicallaGrass1() {
		nbTile = 1;
		tileHeight = 0.4;
		type = nbTile + 24000 + 1;
		tileColor = Color.rgb(0xFF,0xFF,0x00);
		tilePosition[0].x = 0; tilePosition[0].y = 0;
		init();
	}
	
	@Override
	public void drawFlat(GL10 gl) {
		// Draws the base tile first, so the "9" label and the orientation line land on top of it.
		super.drawFlat(gl);
		this.drawString(gl, "9", 0,0,0);
		drawOrientationLine(gl);
	}
}
