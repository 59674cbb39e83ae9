/*
 * Builds a one-cell tile 0.15 high with type 6001, its only cell at offset (0,0).
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

public class TileLava1 extends Tile {

	
	public TileLava1() {
		super();
		nbTile = 1;
		tileHeight = 0.15d;
		type = 6000 + nbTile;
		tileColor = Color.rgb(255,64,64);
		tilePosition[0].x=0;
		tilePosition[0].y=0;
		init();
	}
}
