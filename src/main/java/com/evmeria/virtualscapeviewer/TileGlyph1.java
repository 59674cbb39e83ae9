/*
 * Builds a one-cell tile tagged with a character. The cell sits at (0,0), and drawFlat draws that
 * character over the inherited flat view.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

import javax.microedition.khronos.opengles.GL10;

public class TileGlyph1 extends Tile {

	

	public TileGlyph1(char Letter) {
		
		glyphLetter = Letter;
		nbTile = 1;
		tileHeight = 0.15;
		// The char widens to its character code, so 'A' gives 14065.
		type = 14000 + Letter;
		tileColor = Color.rgb(64, 0, 0);

		int CurrentPos = 0;
		/* main tile */
		tilePosition[CurrentPos].x = 0;
		tilePosition[CurrentPos++].y = 0;
		
		init();
		
	}

	public void drawFlat(GL10 gl) {
		super.drawFlat(gl);
		drawString(gl, String.valueOf(glyphLetter), 1.0f, 1.0f, 1.0f);
		
	}


}
