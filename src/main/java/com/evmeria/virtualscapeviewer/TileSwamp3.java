/*
 * Three-hex swamp tile whose cells are laid out by onRotationChange according to currentRotation.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

public class TileSwamp3 extends Tile {

	public TileSwamp3() {
		nbTile = 3;
		type = nbTile + 20000;
		tileColor = Color.rgb(111, 105, 21);
		init();
	}

	@Override
	public void onRotationChange() {
		
		// Even rotations put two cells on row 0 and one below. Odd rotations put one cell on row 0
		// and two on row 1, at x -1 and 0.
		switch (currentRotation) {
		
			case 0:
			case 2:
			case 4:
				tilePosition[0].x = 0; tilePosition[0].y = 0;
				tilePosition[1].x = 1; tilePosition[1].y = 0;
				tilePosition[2].x = 0; tilePosition[2].y = 1;
				break;
				
			case 1:
			case 3:
			case 5:
				tilePosition[0].x = 0; tilePosition[0].y = 0;
				tilePosition[1].x = -1; tilePosition[1].y = 1;
				tilePosition[2].x = 0; tilePosition[2].y = 1;
				break;
				
		}
		
	}

	
}
