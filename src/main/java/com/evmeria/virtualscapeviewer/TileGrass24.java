/*
 * Describes a 24-cell green map tile whose hex-cell layout changes with its rotation. The
 * constructor fixes the cell count, a type code derived from that count and the fill colour, then
 * calls init(). onRotationChange reads the inherited currentRotation and writes one hardcoded
 * layout of 24 (x, y) offsets into the inherited tilePosition array. Each of the six layouts
 * starts at (0,0) and lists its cells row by row, by rising y and then rising x.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

public class TileGrass24 extends Tile {
	public TileGrass24() {
		super();
		nbTile = 24;
		// The type code depends on nbTile, so it must be assigned after nbTile: here it is 1000 +
		// 24 = 1024.
		type = 1000 + nbTile;
		// Color.rgb gives an opaque colour with alpha 255, red 0, green 160 and blue 0.
		tileColor = Color.rgb(0, 160, 0);
		// init() runs last, after nbTile, type and tileColor are set, so anything it reads from
		// those fields sees this tile's values.
		init();
	}
	
	// Sets the offset of each hex cell of the tile for the current rotation
	@Override
	public void onRotationChange() {
		int counter = 0;
		
		// Only rotations 0 to 5 have a case. Any other value matches no case, so tilePosition
		// keeps whatever offsets it already held.
		switch (currentRotation) {
		case 0:
			// Every rotation starts with entry 0 at (0,0), so all other offsets are measured from
			// that anchor cell, and x may go negative.
			tilePosition[counter].x = 0; tilePosition[counter++].y =  0;
			tilePosition[counter].x = 1; tilePosition[counter++].y =  0;
								 // In rotation 0 the rows y=0..5 hold 2, 3, 3, 5, 5 and 6 cells,
								 // which adds up to 24, the value of nbTile.
								 tilePosition[counter].x = -1; tilePosition[counter++].y =  1;
			tilePosition[counter].x =  0; tilePosition[counter++].y =  1;
			tilePosition[counter].x =  1; tilePosition[counter++].y =  1;
			tilePosition[counter].x =  0; tilePosition[counter++].y =  2;
								tilePosition[counter].x =  1; tilePosition[counter++].y =  2;
								tilePosition[counter].x =  2; tilePosition[counter++].y =  2;
								tilePosition[counter].x = -1; tilePosition[counter++].y = 3;
								tilePosition[counter].x = 0; tilePosition[counter++].y = 3;
								tilePosition[counter].x = 1; tilePosition[counter++].y = 3;
								tilePosition[counter].x = 2; tilePosition[counter++].y = 3;
								tilePosition[counter].x = 3; tilePosition[counter++].y = 3;
								tilePosition[counter].x = 0; tilePosition[counter++].y = 4;
								tilePosition[counter].x = 1; tilePosition[counter++].y = 4;
								tilePosition[counter].x = 2; tilePosition[counter++].y = 4;
								tilePosition[counter].x = 3; tilePosition[counter++].y = 4;
								tilePosition[counter].x = 4; tilePosition[counter++].y = 4;
								tilePosition[counter].x = -1; tilePosition[counter++].y = 5;
								tilePosition[counter].x = 0; tilePosition[counter++].y = 5;
								tilePosition[counter].x = 1; tilePosition[counter++].y = 5;
								tilePosition[counter].x = 2; tilePosition[counter++].y = 5;
								tilePosition[counter].x = 3; tilePosition[counter++].y = 5;
								tilePosition[counter].x = 4; tilePosition[counter++].y = 5;
			// Every case ends with break, so one rotation's layout is not overwritten by the next
			// case's values.
			break;
		// Rotation 1 spans eight rows, y=0..7, with 2, 4, 5, 4, 3, 3, 2 and 1 cells.
		case 1:
			tilePosition[counter].x = 0; tilePosition[counter++].y = 0;
			tilePosition[counter].x = 1; tilePosition[counter++].y = 0;
			tilePosition[counter].x = -2; tilePosition[counter++].y = 1;
			tilePosition[counter].x = -1; tilePosition[counter++].y = 1;
			tilePosition[counter].x = 0; tilePosition[counter++].y = 1;
			tilePosition[counter].x = 1; tilePosition[counter++].y = 1;
			tilePosition[counter].x = -3; tilePosition[counter++].y = 2;
			tilePosition[counter].x = -2; tilePosition[counter++].y = 2;
			tilePosition[counter].x = -1; tilePosition[counter++].y = 2;
			tilePosition[counter].x = 0; tilePosition[counter++].y = 2;
			tilePosition[counter].x = 1; tilePosition[counter++].y = 2;
			tilePosition[counter].x = -3; tilePosition[counter++].y = 3;
			tilePosition[counter].x = -2; tilePosition[counter++].y = 3;
			tilePosition[counter].x = -1; tilePosition[counter++].y = 3;
			tilePosition[counter].x = 0; tilePosition[counter++].y = 3;
			tilePosition[counter].x = -2; tilePosition[counter++].y = 4;
			tilePosition[counter].x = -1; tilePosition[counter++].y = 4;
			tilePosition[counter].x = 0; tilePosition[counter++].y = 4;
			tilePosition[counter].x = -2; tilePosition[counter++].y = 5;
			tilePosition[counter].x = -1; tilePosition[counter++].y = 5;
			tilePosition[counter].x = 0; tilePosition[counter++].y = 5;
			tilePosition[counter].x = -1; tilePosition[counter++].y = 6;
			tilePosition[counter].x = 0; tilePosition[counter++].y = 6;
			tilePosition[counter].x = -1; tilePosition[counter++].y = 7;
			break;
		// Rotation 2 spans six rows with 1, 3, 5, 6, 6 and 3 cells.
		case 2:
			tilePosition[counter].x = 0; tilePosition[counter++].y = 0;
			tilePosition[counter].x = -1; tilePosition[counter++].y = 1;
			tilePosition[counter].x = 0; tilePosition[counter++].y = 1;
			tilePosition[counter].x = 1; tilePosition[counter++].y = 1;
			tilePosition[counter].x = -1; tilePosition[counter++].y = 2;
			tilePosition[counter].x = 0; tilePosition[counter++].y = 2;
			tilePosition[counter].x = 1; tilePosition[counter++].y = 2;
			tilePosition[counter].x = 2; tilePosition[counter++].y = 2;
			tilePosition[counter].x = 3; tilePosition[counter++].y = 2;
			tilePosition[counter].x = -2; tilePosition[counter++].y = 3;
			tilePosition[counter].x = -1; tilePosition[counter++].y = 3;
			tilePosition[counter].x = 0; tilePosition[counter++].y = 3;
			tilePosition[counter].x = 1; tilePosition[counter++].y = 3;
			tilePosition[counter].x = 2; tilePosition[counter++].y = 3;
			tilePosition[counter].x = 3; tilePosition[counter++].y = 3;
			tilePosition[counter].x = -2; tilePosition[counter++].y = 4;
			tilePosition[counter].x = -1; tilePosition[counter++].y = 4;
			tilePosition[counter].x = 0; tilePosition[counter++].y = 4;
			tilePosition[counter].x = 1; tilePosition[counter++].y = 4;
			tilePosition[counter].x = 2; tilePosition[counter++].y = 4;
			tilePosition[counter].x = 3; tilePosition[counter++].y = 4;
			tilePosition[counter].x = -3; tilePosition[counter++].y = 5;
			tilePosition[counter].x = -2; tilePosition[counter++].y = 5;
			tilePosition[counter].x = -1; tilePosition[counter++].y = 5;
			break;
		// Rotation 3 has row widths 6, 5, 5, 3, 3 and 2. That is rotation 0's sequence reversed,
		// as a half turn would give.
		case 3:
			tilePosition[counter].x = 0; tilePosition[counter++].y = 0;
			tilePosition[counter].x = 1; tilePosition[counter++].y = 0;
			tilePosition[counter].x = 2; tilePosition[counter++].y = 0;
			tilePosition[counter].x = 3; tilePosition[counter++].y = 0;
			tilePosition[counter].x = 4; tilePosition[counter++].y = 0;
			tilePosition[counter].x = 5; tilePosition[counter++].y = 0;
			tilePosition[counter].x = 0; tilePosition[counter++].y = 1;
			tilePosition[counter].x = 1; tilePosition[counter++].y = 1;
			tilePosition[counter].x = 2; tilePosition[counter++].y = 1;
			tilePosition[counter].x = 3; tilePosition[counter++].y = 1;
			tilePosition[counter].x = 4; tilePosition[counter++].y = 1;
			tilePosition[counter].x = 1; tilePosition[counter++].y = 2;
			tilePosition[counter].x = 2; tilePosition[counter++].y = 2;
			tilePosition[counter].x = 3; tilePosition[counter++].y = 2;
			tilePosition[counter].x = 4; tilePosition[counter++].y = 2;
			tilePosition[counter].x = 5; tilePosition[counter++].y = 2;
			tilePosition[counter].x = 2; tilePosition[counter++].y = 3;
			tilePosition[counter].x = 3; tilePosition[counter++].y = 3;
			tilePosition[counter].x = 4; tilePosition[counter++].y = 3;
			tilePosition[counter].x = 3; tilePosition[counter++].y = 4;
			tilePosition[counter].x = 4; tilePosition[counter++].y = 4;
			tilePosition[counter].x = 5; tilePosition[counter++].y = 4;
			tilePosition[counter].x = 3; tilePosition[counter++].y = 5;
			tilePosition[counter].x = 4; tilePosition[counter++].y = 5;
			break;
		// Rotation 4 has row widths 1, 2, 3, 3, 4, 5, 4 and 2, which is rotation 1's sequence
		// reversed. Rotations three steps apart pair up this way.
		case 4:
			tilePosition[counter].x = 0; tilePosition[counter++].y = 0;
			tilePosition[counter].x = -1; tilePosition[counter++].y = 1;
			tilePosition[counter].x = 0; tilePosition[counter++].y = 1;
			tilePosition[counter].x = -1; tilePosition[counter++].y = 2;
			tilePosition[counter].x = 0; tilePosition[counter++].y = 2;
			tilePosition[counter].x = 1; tilePosition[counter++].y = 2;
			tilePosition[counter].x = -1; tilePosition[counter++].y = 3;
			tilePosition[counter].x = 0; tilePosition[counter++].y = 3;
			tilePosition[counter].x = 1; tilePosition[counter++].y = 3;
			tilePosition[counter].x = -1; tilePosition[counter++].y = 4;
			tilePosition[counter].x = 0; tilePosition[counter++].y = 4;
			tilePosition[counter].x = 1; tilePosition[counter++].y = 4;
			tilePosition[counter].x = 2; tilePosition[counter++].y = 4;
			tilePosition[counter].x = -2; tilePosition[counter++].y = 5;
			tilePosition[counter].x = -1; tilePosition[counter++].y = 5;
			tilePosition[counter].x = 0; tilePosition[counter++].y = 5;
			tilePosition[counter].x = 1; tilePosition[counter++].y = 5;
			tilePosition[counter].x = 2; tilePosition[counter++].y = 5;
			tilePosition[counter].x = -2; tilePosition[counter++].y = 6;
			tilePosition[counter].x = -1; tilePosition[counter++].y = 6;
			tilePosition[counter].x = 0; tilePosition[counter++].y = 6;
			tilePosition[counter].x = 1; tilePosition[counter++].y = 6;
			tilePosition[counter].x = -2; tilePosition[counter++].y = 7;
			tilePosition[counter].x = -1; tilePosition[counter++].y = 7;
			break;
		// Rotation 5 has row widths 3, 6, 6, 5, 3 and 1, which is rotation 2's sequence reversed.
		case 5:
			tilePosition[counter].x = 0; tilePosition[counter++].y = 0;
			tilePosition[counter].x = 1; tilePosition[counter++].y = 0;
			tilePosition[counter].x = 2; tilePosition[counter++].y = 0;
			tilePosition[counter].x = -4; tilePosition[counter++].y = 1;
			tilePosition[counter].x = -3; tilePosition[counter++].y = 1;
			tilePosition[counter].x = -2; tilePosition[counter++].y = 1;
			tilePosition[counter].x = -1; tilePosition[counter++].y = 1;
			tilePosition[counter].x = 0; tilePosition[counter++].y = 1;
			tilePosition[counter].x = 1; tilePosition[counter++].y = 1;
			tilePosition[counter].x = -4; tilePosition[counter++].y = 2;
			tilePosition[counter].x = -3; tilePosition[counter++].y = 2;
			tilePosition[counter].x = -2; tilePosition[counter++].y = 2;
			tilePosition[counter].x = -1; tilePosition[counter++].y = 2;
			tilePosition[counter].x = 0; tilePosition[counter++].y = 2;
			tilePosition[counter].x = 1; tilePosition[counter++].y = 2;
			tilePosition[counter].x = -4; tilePosition[counter++].y = 3;
			tilePosition[counter].x = -3; tilePosition[counter++].y = 3;
			tilePosition[counter].x = -2; tilePosition[counter++].y = 3;
			tilePosition[counter].x = -1; tilePosition[counter++].y = 3;
			tilePosition[counter].x = 0; tilePosition[counter++].y = 3;
			tilePosition[counter].x = -2; tilePosition[counter++].y = 4;
			tilePosition[counter].x = -1; tilePosition[counter++].y = 4;
			tilePosition[counter].x = 0; tilePosition[counter++].y = 4;
			// This is the 24th write, so counter ends at 24 here as it does in every case. Each
			// case writes tilePosition indices 0 to 23 and needs the array to hold at least 24
			// points, or Java throws ArrayIndexOutOfBoundsException.
			tilePosition[counter].x = -1; tilePosition[counter++].y = 5;
			break;
		}
	}
}
