/*
 * Builds a one-cell grass tile with type code 1001, setting its single offset at (0,0) before
 * init.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

public class TileGrass1 extends Tile {

	/** TYPE 1 **/
	public TileGrass1() {
		nbTile = 1;
		type = 1000 + nbTile;
		tileColor = Color.rgb(0, 160, 0);
		
		int CurrentPos = 0;
		/* main tile */
		tilePosition[CurrentPos].x = 0;
		tilePosition[CurrentPos++].y = 0;
		init();
	}
	
}
