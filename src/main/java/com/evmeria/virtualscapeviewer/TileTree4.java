/*
 * Four-hex tree tile, type 10004, drawn dark red with a "15" label over the default drawing. Its
 * cell offsets are not fixed in the constructor; onRotationChange lays them out from
 * currentRotation.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

import javax.microedition.khronos.opengles.GL10;

public class TileTree4 extends Tile {

	public TileTree4() {
		nbTile = 4;
		tileHeight = 0.15;
		type = nbTile + 10000;
		tileColor = Color.rgb(85, 0, 0);
		init();
	}

	@Override
	public void onRotationChange() {
		
		// Rotations r and r+3 share a layout. Layout 0 is two cells on each of rows 0 and 1.
		// Layout 1 spans rows 0 to 2 with two cells on row 1. Layout 2 puts cells at x 0 and 1 on
		// row 0 and at x -1 and 0 on row 1.
		switch (currentRotation) {
		
			case 0:
			case 3:
				tilePosition[0].x = 0; tilePosition[0].y = 0;
				tilePosition[1].x = 1; tilePosition[1].y = 0;
				tilePosition[2].x = 0; tilePosition[2].y = 1;
				tilePosition[3].x = 1; tilePosition[3].y = 1;
				break;
				
			case 1:
			case 4:
				tilePosition[0].x = 0; tilePosition[0].y = 0;
				tilePosition[1].x = -1; tilePosition[1].y = 1;
				tilePosition[2].x = 0; tilePosition[2].y = 1;
				tilePosition[3].x = 0; tilePosition[3].y = 2;
				break;
				
			case 2:
			case 5:
				tilePosition[0].x = 0; tilePosition[0].y = 0;
				tilePosition[1].x = 1; tilePosition[1].y = 0;
				tilePosition[2].x = -1; tilePosition[2].y = 1;
				tilePosition[3].x = 0; tilePosition[3].y = 1;
				break;
				
		}
		
	}

	@Override
	public void drawFlat(GL10 gl) {
		// The base tile is drawn first so the label is painted over it.
		super.drawFlat(gl);		
		this.drawString(gl, "15", 1.0f,1.0f,1.0f);
	}

	
}
