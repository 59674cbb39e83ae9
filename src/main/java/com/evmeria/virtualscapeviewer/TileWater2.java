/*
 * Two-hex water tile, type 4002, blue. Its second cell is fixed one column east, whatever the
 * rotation, since there is no onRotationChange override.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

public class TileWater2 extends Tile {

	public TileWater2() {
		nbTile = 2;
		type = nbTile + 4000;
		tileColor = Color.rgb(32, 32, 255);
		tilePosition[0].x = 0; tilePosition[0].y = 0;
		tilePosition[1].x = 1; tilePosition[1].y = 0;
		init();
	}

	
}
