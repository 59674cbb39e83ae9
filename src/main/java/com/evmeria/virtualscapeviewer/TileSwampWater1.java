/*
 * One-hex swamp water tile with a 0.15 height, type 19001 and a light yellow color.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

public class TileSwampWater1 extends Tile {

	public TileSwampWater1() {
		nbTile = 1;
		tileHeight = 0.15;
		type = nbTile + 19000;
		tileColor = Color.rgb(222, 210, 42);
		tilePosition[0].x = 0; tilePosition[0].y = 0;
		init();
	}

	
}
