/*
 * Builds a one-cell tile of type 7001 at offset (0,0); tileHeight is not set here.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

public class TileLavaField1 extends Tile {

	
	public TileLavaField1() {
		super();
		nbTile = 1;
		type = 7000 + nbTile;
		tileColor = Color.rgb(160,32,32);
		tilePosition[0].x=0;
		tilePosition[0].y=0;
		init();
	}
}
