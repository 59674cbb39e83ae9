/*
 * Two-hex swamp tile. Its cell offsets are not set in the constructor but by onRotationChange,
 * from currentRotation.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

public class TileSwamp2 extends Tile {

	public TileSwamp2() {
		nbTile = 2;
		type = nbTile + 20000;
		tileColor = Color.rgb(111, 105, 21);
		init();
	}

	@Override
	public void onRotationChange() {
		
		// Rotations r and r+3 share a layout. The second cell lies east (0 and 3), on the next row
		// (1 and 4), or on the next row one column left (2 and 5). Any other value leaves the
		// positions unchanged.
		switch (currentRotation) {
		
			case 0:
			case 3:
				tilePosition[0].x = 0; tilePosition[0].y = 0;
				tilePosition[1].x = 1; tilePosition[1].y = 0;
				break;
				
			case 1:
			case 4:
				tilePosition[0].x = 0; tilePosition[0].y = 0;
				tilePosition[1].x = 0; tilePosition[1].y = 1;
				break;
				
			case 2:
			case 5:
				tilePosition[0].x = 0; tilePosition[0].y = 0;
				tilePosition[1].x = -1; tilePosition[1].y = 1;
				break;
				
		}
		
	}

	
}
