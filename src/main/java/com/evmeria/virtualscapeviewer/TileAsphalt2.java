/*
 * Two-cell asphalt tile of type 22002 in grey, whose second cell's offset from the anchor is reset
 * by onRotationChange from currentRotation.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

/**
 * Classe d'une tuile 2 asphalte
 *
 */
public class TileAsphalt2 extends Tile {
	public TileAsphalt2() {
		nbTile = 2;
		type = 22000+nbTile;
		tileColor = Color.rgb(120, 120, 120);
		init();
	}
	
	@Override
	public void onRotationChange() {
		// Opposite rotations give the same footprint
		switch (currentRotation) {
			case 0:
			case 3:
				tilePosition[0].x = 0;
				tilePosition[0].y = 0;
				// The second cell sits one step along x.
				tilePosition[1].x = 1;
				tilePosition[1].y = 0;
				break;
			case 1:
			case 4:
				tilePosition[0].x = 0; 
				tilePosition[0].y = 0;
				tilePosition[1].x = 0;
				tilePosition[1].y = 1;
				break;
			case 2:
			case 5:
				tilePosition[0].x = 0;
				tilePosition[0].y = 0;
				// Rotations 2 and 5 put the second cell at (-1,1); a rotation outside 0 to 5
				// leaves the offsets as they were.
				tilePosition[1].x = -1;
				tilePosition[1].y = 1;
				break;
		}
	}
}
