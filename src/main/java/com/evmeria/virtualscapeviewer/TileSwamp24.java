/*
 * Builds a tile of 24 cells with a fixed type code and an olive colour, and rewrites the cells'
 * grid offsets whenever its rotation changes. The constructor fills the inherited fields and then
 * calls init(). onRotationChange reads the inherited currentRotation and overwrites the first 24
 * entries of the inherited tilePosition array with the layout for that rotation. Each layout is
 * hard-coded rather than computed from another. The anchor cell (0,0) always comes first, and the
 * other cells follow row by row.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

/**
 * Only the constructor and the rotation layouts are defined here; everything else comes from Tile.
 */
public class TileSwamp24 extends Tile {

	/**
	 * Sets the values that identify this tile before init() runs, so init() starts with this
	 * tile's count, type and colour already in place.
	 */
	public TileSwamp24() {
		nbTile = 24;
		// Type codes here add 20000 to the cell count, so this tile's type is 24 + 20000 = 20024.
		type = nbTile + 20000;
		// Color.rgb builds an opaque ARGB int with alpha 255 from these red, green and blue
		// values.
		tileColor = Color.rgb(111, 105, 21);
		// Called last, after nbTile, type and tileColor hold this tile's values.
		init();
	}

	@Override
	public void onRotationChange() {
		// Write cursor into tilePosition; it restarts at 0 on every call, so a new rotation fully
		// replaces the previous 24 offsets.
		int currentPos = 0;
		// Every case starts with the anchor (0,0) and lists cells by increasing y, and by
		// increasing x within a row, so entry 0 is always the reference cell.
		switch(currentRotation){
		case 0:
			// The first statement sets x on the current entry, and the post-increment in the
			// second sets y on that same entry before moving the cursor, so each line fills one
			// whole cell. Rotation 0 has rows of 2, 3, 3, 5, 5 and 6 cells for y = 0 to 5, which
			// add up to 24, spanning x from -1 to 4.
			tilePosition[currentPos].x=0;tilePosition[currentPos++].y=0;
			tilePosition[currentPos].x=1;tilePosition[currentPos++].y=0;
			tilePosition[currentPos].x=-1;tilePosition[currentPos++].y=1;
			tilePosition[currentPos].x=0;tilePosition[currentPos++].y=1;
			tilePosition[currentPos].x=1;tilePosition[currentPos++].y=1;
			tilePosition[currentPos].x=0;tilePosition[currentPos++].y=2;
			tilePosition[currentPos].x=1;tilePosition[currentPos++].y=2;
			tilePosition[currentPos].x=2;tilePosition[currentPos++].y=2;
			tilePosition[currentPos].x=-1;tilePosition[currentPos++].y=3;
			tilePosition[currentPos].x=0;tilePosition[currentPos++].y=3;
			tilePosition[currentPos].x=1;tilePosition[currentPos++].y=3;
			tilePosition[currentPos].x=2;tilePosition[currentPos++].y=3;
			tilePosition[currentPos].x=3;tilePosition[currentPos++].y=3;
			tilePosition[currentPos].x=0;tilePosition[currentPos++].y=4;
			tilePosition[currentPos].x=1;tilePosition[currentPos++].y=4;
			tilePosition[currentPos].x=2;tilePosition[currentPos++].y=4;
			tilePosition[currentPos].x=3;tilePosition[currentPos++].y=4;
			tilePosition[currentPos].x=4;tilePosition[currentPos++].y=4;
			tilePosition[currentPos].x=-1;tilePosition[currentPos++].y=5;
			tilePosition[currentPos].x=0;tilePosition[currentPos++].y=5;
			tilePosition[currentPos].x=1;tilePosition[currentPos++].y=5;
			tilePosition[currentPos].x=2;tilePosition[currentPos++].y=5;
			tilePosition[currentPos].x=3;tilePosition[currentPos++].y=5;
			tilePosition[currentPos].x=4;tilePosition[currentPos++].y=5;
			// Without this break, rotation 0 would fall through and case 1 would overwrite its
			// positions.
			break;
		// Rotation 1 reaches down to y = 7 with row sizes 2, 4, 5, 4, 3, 3, 2 and 1, which add up
		// to 24, and extends left to x = -3.
		case 1:
			tilePosition[currentPos].x=0;tilePosition[currentPos++].y=0;
			tilePosition[currentPos].x=1;tilePosition[currentPos++].y=0;
			tilePosition[currentPos].x=-2;tilePosition[currentPos++].y=1;
			tilePosition[currentPos].x=-1;tilePosition[currentPos++].y=1;
			tilePosition[currentPos].x=0;tilePosition[currentPos++].y=1;
			tilePosition[currentPos].x=1;tilePosition[currentPos++].y=1;
			tilePosition[currentPos].x=-3;tilePosition[currentPos++].y=2;
			tilePosition[currentPos].x=-2;tilePosition[currentPos++].y=2;
			tilePosition[currentPos].x=-1;tilePosition[currentPos++].y=2;
			tilePosition[currentPos].x=0;tilePosition[currentPos++].y=2;
			tilePosition[currentPos].x=1;tilePosition[currentPos++].y=2;
			tilePosition[currentPos].x=-3;tilePosition[currentPos++].y=3;
			tilePosition[currentPos].x=-2;tilePosition[currentPos++].y=3;
			tilePosition[currentPos].x=-1;tilePosition[currentPos++].y=3;
			tilePosition[currentPos].x=0;tilePosition[currentPos++].y=3;
			tilePosition[currentPos].x=-2;tilePosition[currentPos++].y=4;
			tilePosition[currentPos].x=-1;tilePosition[currentPos++].y=4;
			tilePosition[currentPos].x=0;tilePosition[currentPos++].y=4;
			tilePosition[currentPos].x=-2;tilePosition[currentPos++].y=5;
			tilePosition[currentPos].x=-1;tilePosition[currentPos++].y=5;
			tilePosition[currentPos].x=0;tilePosition[currentPos++].y=5;
			tilePosition[currentPos].x=-1;tilePosition[currentPos++].y=6;
			tilePosition[currentPos].x=0;tilePosition[currentPos++].y=6;
			tilePosition[currentPos].x=-1;tilePosition[currentPos++].y=7;
			break;
		// Rotation 2 starts with one anchor cell on row 0 and widens to six cells on rows 3 and 4,
		// spanning x from -3 to 3 over y = 0 to 5.
		case 2:
			tilePosition[currentPos].x=0;tilePosition[currentPos++].y=0;
			tilePosition[currentPos].x=-1;tilePosition[currentPos++].y=1;
			tilePosition[currentPos].x=0;tilePosition[currentPos++].y=1;
			tilePosition[currentPos].x=1;tilePosition[currentPos++].y=1;
			tilePosition[currentPos].x=-1;tilePosition[currentPos++].y=2;
			tilePosition[currentPos].x=0;tilePosition[currentPos++].y=2;
			tilePosition[currentPos].x=1;tilePosition[currentPos++].y=2;
			tilePosition[currentPos].x=2;tilePosition[currentPos++].y=2;
			tilePosition[currentPos].x=3;tilePosition[currentPos++].y=2;
			tilePosition[currentPos].x=-2;tilePosition[currentPos++].y=3;
			tilePosition[currentPos].x=-1;tilePosition[currentPos++].y=3;
			tilePosition[currentPos].x=0;tilePosition[currentPos++].y=3;
			tilePosition[currentPos].x=1;tilePosition[currentPos++].y=3;
			tilePosition[currentPos].x=2;tilePosition[currentPos++].y=3;
			tilePosition[currentPos].x=3;tilePosition[currentPos++].y=3;
			tilePosition[currentPos].x=-2;tilePosition[currentPos++].y=4;
			tilePosition[currentPos].x=-1;tilePosition[currentPos++].y=4;
			tilePosition[currentPos].x=0;tilePosition[currentPos++].y=4;
			tilePosition[currentPos].x=1;tilePosition[currentPos++].y=4;
			tilePosition[currentPos].x=2;tilePosition[currentPos++].y=4;
			tilePosition[currentPos].x=3;tilePosition[currentPos++].y=4;
			tilePosition[currentPos].x=-3;tilePosition[currentPos++].y=5;
			tilePosition[currentPos].x=-2;tilePosition[currentPos++].y=5;
			tilePosition[currentPos].x=-1;tilePosition[currentPos++].y=5;
			break;
		// Rotation 3 is the only layout with no negative x; its widest row is the anchor row,
		// which has six cells, x = 0 to 5.
		case 3:
			tilePosition[currentPos].x=0;tilePosition[currentPos++].y=0;
			tilePosition[currentPos].x=1;tilePosition[currentPos++].y=0;
			tilePosition[currentPos].x=2;tilePosition[currentPos++].y=0;
			tilePosition[currentPos].x=3;tilePosition[currentPos++].y=0;
			tilePosition[currentPos].x=4;tilePosition[currentPos++].y=0;
			tilePosition[currentPos].x=5;tilePosition[currentPos++].y=0;
			tilePosition[currentPos].x=0;tilePosition[currentPos++].y=1;
			tilePosition[currentPos].x=1;tilePosition[currentPos++].y=1;
			tilePosition[currentPos].x=2;tilePosition[currentPos++].y=1;
			tilePosition[currentPos].x=3;tilePosition[currentPos++].y=1;
			tilePosition[currentPos].x=4;tilePosition[currentPos++].y=1;
			tilePosition[currentPos].x=1;tilePosition[currentPos++].y=2;
			tilePosition[currentPos].x=2;tilePosition[currentPos++].y=2;
			tilePosition[currentPos].x=3;tilePosition[currentPos++].y=2;
			tilePosition[currentPos].x=4;tilePosition[currentPos++].y=2;
			tilePosition[currentPos].x=5;tilePosition[currentPos++].y=2;
			tilePosition[currentPos].x=2;tilePosition[currentPos++].y=3;
			tilePosition[currentPos].x=3;tilePosition[currentPos++].y=3;
			tilePosition[currentPos].x=4;tilePosition[currentPos++].y=3;
			tilePosition[currentPos].x=3;tilePosition[currentPos++].y=4;
			tilePosition[currentPos].x=4;tilePosition[currentPos++].y=4;
			tilePosition[currentPos].x=5;tilePosition[currentPos++].y=4;
			tilePosition[currentPos].x=3;tilePosition[currentPos++].y=5;
			tilePosition[currentPos].x=4;tilePosition[currentPos++].y=5;
			break;
		// Rotation 4, like rotation 1, spans y = 0 to 7, with rows of 1, 2, 3, 3, 4, 5, 4 and 2
		// cells, which add up to 24, and x from -2 to 2.
		case 4:
			tilePosition[currentPos].x=0;tilePosition[currentPos++].y=0;
			tilePosition[currentPos].x=-1;tilePosition[currentPos++].y=1;
			tilePosition[currentPos].x=0;tilePosition[currentPos++].y=1;
			tilePosition[currentPos].x=-1;tilePosition[currentPos++].y=2;
			tilePosition[currentPos].x=0;tilePosition[currentPos++].y=2;
			tilePosition[currentPos].x=1;tilePosition[currentPos++].y=2;
			tilePosition[currentPos].x=-1;tilePosition[currentPos++].y=3;
			tilePosition[currentPos].x=0;tilePosition[currentPos++].y=3;
			tilePosition[currentPos].x=1;tilePosition[currentPos++].y=3;
			tilePosition[currentPos].x=-1;tilePosition[currentPos++].y=4;
			tilePosition[currentPos].x=0;tilePosition[currentPos++].y=4;
			tilePosition[currentPos].x=1;tilePosition[currentPos++].y=4;
			tilePosition[currentPos].x=2;tilePosition[currentPos++].y=4;
			tilePosition[currentPos].x=-2;tilePosition[currentPos++].y=5;
			tilePosition[currentPos].x=-1;tilePosition[currentPos++].y=5;
			tilePosition[currentPos].x=0;tilePosition[currentPos++].y=5;
			tilePosition[currentPos].x=1;tilePosition[currentPos++].y=5;
			tilePosition[currentPos].x=2;tilePosition[currentPos++].y=5;
			tilePosition[currentPos].x=-2;tilePosition[currentPos++].y=6;
			tilePosition[currentPos].x=-1;tilePosition[currentPos++].y=6;
			tilePosition[currentPos].x=0;tilePosition[currentPos++].y=6;
			tilePosition[currentPos].x=1;tilePosition[currentPos++].y=6;
			tilePosition[currentPos].x=-2;tilePosition[currentPos++].y=7;
			tilePosition[currentPos].x=-1;tilePosition[currentPos++].y=7;
			break;
		// Rotation 5 has rows of 3, 6, 6, 5, 3 and 1 cells, which add up to 24, and reaches
		// furthest left, to x = -4, on rows 1 to 3.
		case 5:
			tilePosition[currentPos].x=0;tilePosition[currentPos++].y=0;
			tilePosition[currentPos].x=1;tilePosition[currentPos++].y=0;
			tilePosition[currentPos].x=2;tilePosition[currentPos++].y=0;
			tilePosition[currentPos].x=-4;tilePosition[currentPos++].y=1;
			tilePosition[currentPos].x=-3;tilePosition[currentPos++].y=1;
			tilePosition[currentPos].x=-2;tilePosition[currentPos++].y=1;
			tilePosition[currentPos].x=-1;tilePosition[currentPos++].y=1;
			tilePosition[currentPos].x=0;tilePosition[currentPos++].y=1;
			tilePosition[currentPos].x=1;tilePosition[currentPos++].y=1;
			tilePosition[currentPos].x=-4;tilePosition[currentPos++].y=2;
			tilePosition[currentPos].x=-3;tilePosition[currentPos++].y=2;
			tilePosition[currentPos].x=-2;tilePosition[currentPos++].y=2;
			tilePosition[currentPos].x=-1;tilePosition[currentPos++].y=2;
			tilePosition[currentPos].x=0;tilePosition[currentPos++].y=2;
			tilePosition[currentPos].x=1;tilePosition[currentPos++].y=2;
			tilePosition[currentPos].x=-4;tilePosition[currentPos++].y=3;
			tilePosition[currentPos].x=-3;tilePosition[currentPos++].y=3;
			tilePosition[currentPos].x=-2;tilePosition[currentPos++].y=3;
			tilePosition[currentPos].x=-1;tilePosition[currentPos++].y=3;
			tilePosition[currentPos].x=0;tilePosition[currentPos++].y=3;
			tilePosition[currentPos].x=-2;tilePosition[currentPos++].y=4;
			tilePosition[currentPos].x=-1;tilePosition[currentPos++].y=4;
			tilePosition[currentPos].x=0;tilePosition[currentPos++].y=4;
			// The last cell leaves currentPos at 24, the same count that every other case reaches.
			tilePosition[currentPos].x=-1;tilePosition[currentPos++].y=5;
			break;
		}
	}
}
