/*
 * Defines a 24-cell tile. The constructor sets its cell count, type code and colour.
 * onRotationChange rewrites the inherited tilePosition array with the 24 grid offsets the tile
 * covers at the current rotation. drawFlat adds a black pass after the inherited flat drawing.
 * Offsets are relative to the cell at (0,0), which every rotation lists first. Rotations 0 through
 * 5 each have their own hand-written layout, and any other value leaves tilePosition as it was.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

import javax.microedition.khronos.opengles.GL10;

/**
 * Subclass of Tile that supplies only layout data, identity values and one drawing step; every
 * other field and method it uses is inherited.
 */
public class TileDungeon24 extends Tile{
	
	public TileDungeon24() {
		super();
		this.nbTile = 24;
		// The type code derives from the cell count: 24 + 26000 gives 26024.
		this.type = this.nbTile + 26000;
		// Light grey, packed by Color.rgb into an ARGB int with full alpha.
		this.tileColor = Color.rgb(220, 220, 220);
		// init() runs only after nbTile, type and tileColor are assigned, so anything it reads
		// from them sees this tile's values rather than whatever super() left.
		init();
	}
	/**
	 * Overwrites indices 0 through 23 of tilePosition with the cells for currentRotation.
	 * tilePosition must already hold at least 24 non-null points, or the writes throw. Nothing is
	 * cleared first, so an unmatched rotation value keeps the previous layout.
	 */
	@Override
	public void onRotationChange() {
		// Index of the next point to fill; it advances once per cell.
		int currentPos = 0;
		// Every case writes exactly 24 points, matching nbTile. A layout with fewer would leave
		// stale points from the previous rotation at the end of the array.
		switch (currentRotation) {
			// Rotation 0 spans rows y 0 to 5 with 2, 3, 3, 5, 5 and 6 cells, totalling 24, and x
			// runs from -1 to 4.
			case 0:
				// The post-increment sits on the y write, so x and y land in the same element
				// before the index moves on. Moving ++ to the x write would split one cell across
				// two elements.
				tilePosition[currentPos].x = 0; tilePosition[currentPos++].y = 0;
				tilePosition[currentPos].x = 1; tilePosition[currentPos++].y = 0;
				tilePosition[currentPos].x = -1; tilePosition[currentPos++].y = 1;
				tilePosition[currentPos].x = 0; tilePosition[currentPos++].y = 1;
				tilePosition[currentPos].x = 1; tilePosition[currentPos++].y = 1;
				tilePosition[currentPos].x = 0; tilePosition[currentPos++].y = 2;
				tilePosition[currentPos].x = 1; tilePosition[currentPos++].y = 2;
				tilePosition[currentPos].x = 2; tilePosition[currentPos++].y = 2;
				tilePosition[currentPos].x = -1; tilePosition[currentPos++].y = 3;
				tilePosition[currentPos].x = 0; tilePosition[currentPos++].y = 3;
				tilePosition[currentPos].x = 1; tilePosition[currentPos++].y = 3;
				tilePosition[currentPos].x = 2; tilePosition[currentPos++].y = 3;
				tilePosition[currentPos].x = 3; tilePosition[currentPos++].y = 3;
				tilePosition[currentPos].x = 0; tilePosition[currentPos++].y = 4;
				tilePosition[currentPos].x = 1; tilePosition[currentPos++].y = 4;
				tilePosition[currentPos].x = 2; tilePosition[currentPos++].y = 4;
				tilePosition[currentPos].x = 3; tilePosition[currentPos++].y = 4;
				tilePosition[currentPos].x = 4; tilePosition[currentPos++].y = 4;
				tilePosition[currentPos].x = -1; tilePosition[currentPos++].y = 5;
				tilePosition[currentPos].x = 0; tilePosition[currentPos++].y = 5;
				tilePosition[currentPos].x = 1; tilePosition[currentPos++].y = 5;
				tilePosition[currentPos].x = 2; tilePosition[currentPos++].y = 5;
				tilePosition[currentPos].x = 3; tilePosition[currentPos++].y = 5;
				tilePosition[currentPos].x = 4; tilePosition[currentPos++].y = 5;
			break;
			// Rotation 1 spans rows y 0 to 7 with 2, 4, 5, 4, 3, 3, 2 and 1 cells, totalling 24,
			// and x runs from -3 to 1.
			case 1:
				tilePosition[currentPos].x = 0; tilePosition[currentPos++].y = 0;
				tilePosition[currentPos].x = 1; tilePosition[currentPos++].y = 0;
				tilePosition[currentPos].x = -2; tilePosition[currentPos++].y = 1;
				tilePosition[currentPos].x = -1; tilePosition[currentPos++].y = 1;
				tilePosition[currentPos].x = 0; tilePosition[currentPos++].y = 1;
				tilePosition[currentPos].x = 1; tilePosition[currentPos++].y = 1;
				tilePosition[currentPos].x = -3; tilePosition[currentPos++].y = 2;
				tilePosition[currentPos].x = -2; tilePosition[currentPos++].y = 2;
				tilePosition[currentPos].x = -1; tilePosition[currentPos++].y = 2;
				tilePosition[currentPos].x = 0; tilePosition[currentPos++].y = 2;
				tilePosition[currentPos].x = 1; tilePosition[currentPos++].y = 2;
				tilePosition[currentPos].x = -3; tilePosition[currentPos++].y = 3;
				tilePosition[currentPos].x = -2; tilePosition[currentPos++].y = 3;
				tilePosition[currentPos].x = -1; tilePosition[currentPos++].y = 3;
				tilePosition[currentPos].x = 0; tilePosition[currentPos++].y = 3;
				tilePosition[currentPos].x = -2; tilePosition[currentPos++].y = 4;
				tilePosition[currentPos].x = -1; tilePosition[currentPos++].y = 4;
				tilePosition[currentPos].x = 0; tilePosition[currentPos++].y = 4;
				tilePosition[currentPos].x = -2; tilePosition[currentPos++].y = 5;
				tilePosition[currentPos].x = -1; tilePosition[currentPos++].y = 5;
				tilePosition[currentPos].x = 0; tilePosition[currentPos++].y = 5;
				tilePosition[currentPos].x = -1; tilePosition[currentPos++].y = 6;
				tilePosition[currentPos].x = 0; tilePosition[currentPos++].y = 6;
				tilePosition[currentPos].x = -1; tilePosition[currentPos++].y = 7;	
			break;
			// Rotation 2 spans rows y 0 to 5 with 1, 3, 5, 6, 6 and 3 cells, totalling 24, and x
			// runs from -3 to 3.
			case 2:
				tilePosition[currentPos].x = 0; tilePosition[currentPos++].y = 0;
				tilePosition[currentPos].x = -1; tilePosition[currentPos++].y = 1;
				tilePosition[currentPos].x = 0; tilePosition[currentPos++].y = 1;
				tilePosition[currentPos].x = 1; tilePosition[currentPos++].y = 1;
				tilePosition[currentPos].x = -1; tilePosition[currentPos++].y = 2;
				tilePosition[currentPos].x = 0; tilePosition[currentPos++].y = 2;
				tilePosition[currentPos].x = 1; tilePosition[currentPos++].y = 2;
				tilePosition[currentPos].x = 2; tilePosition[currentPos++].y = 2;
				tilePosition[currentPos].x = 3; tilePosition[currentPos++].y = 2;
				tilePosition[currentPos].x = -2; tilePosition[currentPos++].y = 3;
				tilePosition[currentPos].x = -1; tilePosition[currentPos++].y = 3;
				tilePosition[currentPos].x = 0; tilePosition[currentPos++].y = 3;
				tilePosition[currentPos].x = 1; tilePosition[currentPos++].y = 3;
				tilePosition[currentPos].x = 2; tilePosition[currentPos++].y = 3;
				tilePosition[currentPos].x = 3; tilePosition[currentPos++].y = 3;
				tilePosition[currentPos].x = -2; tilePosition[currentPos++].y = 4;
				tilePosition[currentPos].x = -1; tilePosition[currentPos++].y = 4;
				tilePosition[currentPos].x = 0; tilePosition[currentPos++].y = 4;
				tilePosition[currentPos].x = 1; tilePosition[currentPos++].y = 4;
				tilePosition[currentPos].x = 2; tilePosition[currentPos++].y = 4;
				tilePosition[currentPos].x = 3; tilePosition[currentPos++].y = 4;
				tilePosition[currentPos].x = -3; tilePosition[currentPos++].y = 5;
				tilePosition[currentPos].x = -2; tilePosition[currentPos++].y = 5;
				tilePosition[currentPos].x = -1; tilePosition[currentPos++].y = 5;
			break;
			// Rotation 3 spans rows y 0 to 5 with 6, 5, 5, 3, 3 and 2 cells, totalling 24. It is
			// the only layout whose x offsets are all zero or positive, from 0 to 5.
			case 3:
				tilePosition[currentPos].x = 0; tilePosition[currentPos++].y = 0;
				tilePosition[currentPos].x = 1; tilePosition[currentPos++].y = 0;
				tilePosition[currentPos].x = 2; tilePosition[currentPos++].y = 0;
				tilePosition[currentPos].x = 3; tilePosition[currentPos++].y = 0;
				tilePosition[currentPos].x = 4; tilePosition[currentPos++].y = 0;
				tilePosition[currentPos].x = 5; tilePosition[currentPos++].y = 0;
				tilePosition[currentPos].x = 0; tilePosition[currentPos++].y = 1;
				tilePosition[currentPos].x = 1; tilePosition[currentPos++].y = 1;
				tilePosition[currentPos].x = 2; tilePosition[currentPos++].y = 1;
				tilePosition[currentPos].x = 3; tilePosition[currentPos++].y = 1;
				tilePosition[currentPos].x = 4; tilePosition[currentPos++].y = 1;
				tilePosition[currentPos].x = 1; tilePosition[currentPos++].y = 2;
				tilePosition[currentPos].x = 2; tilePosition[currentPos++].y = 2;
				tilePosition[currentPos].x = 3; tilePosition[currentPos++].y = 2;
				tilePosition[currentPos].x = 4; tilePosition[currentPos++].y = 2;
				tilePosition[currentPos].x = 5; tilePosition[currentPos++].y = 2;
				tilePosition[currentPos].x = 2; tilePosition[currentPos++].y = 3;
				tilePosition[currentPos].x = 3; tilePosition[currentPos++].y = 3;
				tilePosition[currentPos].x = 4; tilePosition[currentPos++].y = 3;
				tilePosition[currentPos].x = 3; tilePosition[currentPos++].y = 4;
				tilePosition[currentPos].x = 4; tilePosition[currentPos++].y = 4;
				tilePosition[currentPos].x = 5; tilePosition[currentPos++].y = 4;
				tilePosition[currentPos].x = 3; tilePosition[currentPos++].y = 5;
				tilePosition[currentPos].x = 4; tilePosition[currentPos++].y = 5;
			break;
			// Rotation 4 spans rows y 0 to 7 with 1, 2, 3, 3, 4, 5, 4 and 2 cells, totalling 24,
			// and x runs from -2 to 2.
			case 4:
				tilePosition[currentPos].x = 0; tilePosition[currentPos++].y = 0;
				tilePosition[currentPos].x = -1; tilePosition[currentPos++].y = 1;
				tilePosition[currentPos].x = 0; tilePosition[currentPos++].y = 1;
				tilePosition[currentPos].x = -1; tilePosition[currentPos++].y = 2;
				tilePosition[currentPos].x = 0; tilePosition[currentPos++].y = 2;
				tilePosition[currentPos].x = 1; tilePosition[currentPos++].y = 2;
				tilePosition[currentPos].x = -1; tilePosition[currentPos++].y = 3;
				tilePosition[currentPos].x = 0; tilePosition[currentPos++].y = 3;
				tilePosition[currentPos].x = 1; tilePosition[currentPos++].y = 3;
				tilePosition[currentPos].x = -1; tilePosition[currentPos++].y = 4;
				tilePosition[currentPos].x = 0; tilePosition[currentPos++].y = 4;
				tilePosition[currentPos].x = 1; tilePosition[currentPos++].y = 4;
				tilePosition[currentPos].x = 2; tilePosition[currentPos++].y = 4;
				tilePosition[currentPos].x = -2; tilePosition[currentPos++].y = 5;
				tilePosition[currentPos].x = -1; tilePosition[currentPos++].y = 5;
				tilePosition[currentPos].x = 0; tilePosition[currentPos++].y = 5;
				tilePosition[currentPos].x = 1; tilePosition[currentPos++].y = 5;
				tilePosition[currentPos].x = 2; tilePosition[currentPos++].y = 5;
				tilePosition[currentPos].x = -2; tilePosition[currentPos++].y = 6;
				tilePosition[currentPos].x = -1; tilePosition[currentPos++].y = 6;
				tilePosition[currentPos].x = 0; tilePosition[currentPos++].y = 6;
				tilePosition[currentPos].x = 1; tilePosition[currentPos++].y = 6;
				tilePosition[currentPos].x = -2; tilePosition[currentPos++].y = 7;
				tilePosition[currentPos].x = -1; tilePosition[currentPos++].y = 7;
			break;
			// Rotation 5 spans rows y 0 to 5 with 3, 6, 6, 5, 3 and 1 cells, totalling 24, and x
			// runs from -4 to 2.
			case 5:
				tilePosition[currentPos].x = 0; tilePosition[currentPos++].y = 0;
				tilePosition[currentPos].x = 1; tilePosition[currentPos++].y = 0;
				tilePosition[currentPos].x = 2; tilePosition[currentPos++].y = 0;
				tilePosition[currentPos].x = -4; tilePosition[currentPos++].y = 1;
				tilePosition[currentPos].x = -3; tilePosition[currentPos++].y = 1;
				tilePosition[currentPos].x = -2; tilePosition[currentPos++].y = 1;
				tilePosition[currentPos].x = -1; tilePosition[currentPos++].y = 1;
				tilePosition[currentPos].x = 0; tilePosition[currentPos++].y = 1;
				tilePosition[currentPos].x = 1; tilePosition[currentPos++].y = 1;
				tilePosition[currentPos].x = -4; tilePosition[currentPos++].y = 2;
				tilePosition[currentPos].x = -3; tilePosition[currentPos++].y = 2;
				tilePosition[currentPos].x = -2; tilePosition[currentPos++].y = 2;
				tilePosition[currentPos].x = -1; tilePosition[currentPos++].y = 2;
				tilePosition[currentPos].x = 0; tilePosition[currentPos++].y = 2;
				tilePosition[currentPos].x = 1; tilePosition[currentPos++].y = 2;
				tilePosition[currentPos].x = -4; tilePosition[currentPos++].y = 3;
				tilePosition[currentPos].x = -3; tilePosition[currentPos++].y = 3;
				tilePosition[currentPos].x = -2; tilePosition[currentPos++].y = 3;
				tilePosition[currentPos].x = -1; tilePosition[currentPos++].y = 3;
				tilePosition[currentPos].x = 0; tilePosition[currentPos++].y = 3;
				tilePosition[currentPos].x = -2; tilePosition[currentPos++].y = 4;
				tilePosition[currentPos].x = -1; tilePosition[currentPos++].y = 4;
				tilePosition[currentPos].x = 0; tilePosition[currentPos++].y = 4;
				tilePosition[currentPos].x = -1; tilePosition[currentPos++].y = 5;
			break;
		}
	}
	/**
	 * Draws the inherited flat rendering first, then switches the GL colour to opaque black and
	 * runs drawFlatExt. The extended pass is therefore drawn in black unless it sets a colour of
	 * its own.
	 */
	@Override
	public void drawFlat(GL10 gl) {
		super.drawFlat(gl);
		// glColor4f changes the current colour state of the fixed-function pipeline, so it has to
		// come after super.drawFlat and before drawFlatExt. It also stays black for whatever is
		// drawn next without its own colour call.
		gl.glColor4f(0.0f, 0.0f, 0.0f, 1.0f);
		super.drawFlatExt(gl);
	}
}
