/*
 * Defines a gray one-cell tile of type 17000 with the default name "No name" and a public quantity
 * starting at 0.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

public class TilePerso extends Tile{
	public int quantity;
	
	public TilePerso() {
		this.name = "No name";
		this.nbTile = 1;
		this.quantity = 0;
		this.type = 17000;
		this.tileColor = Color.rgb(160, 160, 160);
		{int p = 0;
		     tilePosition[p].x = 0; tilePosition[p++].y = 0;
		}

		init();
	}
}
