/*
 * Builds a one-cell tile 0.15 high with type 5001, its single cell at offset (0,0).
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

public class TileIce1 extends Tile {

	public TileIce1() {
		super();
		nbTile = 1;
		tileHeight = 0.15d;
		type = 5000 + nbTile;
		tileColor = Color.rgb(180,180,255);
		tilePosition[0].x=0;
		tilePosition[0].y=0;
		init();
	}
}
