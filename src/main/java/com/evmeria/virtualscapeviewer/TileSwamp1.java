/*
 * Single-hex swamp tile with one cell at the origin, type 20001 and an olive color.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

public class TileSwamp1 extends Tile {

	public TileSwamp1() {
		nbTile = 1;
		type = nbTile + 20000;
		tileColor = Color.rgb(111, 105, 21);
		tilePosition[0].x = 0; tilePosition[0].y = 0;
		init();
	}

	
}
