/*
 * One-hex water tile with a 0.15 height, type 4001 and a blue color.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

public class TileWater1 extends Tile {

	public TileWater1() {
		nbTile = 1;
		tileHeight = 0.15;
		type = nbTile + 4000;
		tileColor = Color.rgb(32, 32, 255);
		tilePosition[0].x = 0; tilePosition[0].y = 0;
		init();
	}

	
}
