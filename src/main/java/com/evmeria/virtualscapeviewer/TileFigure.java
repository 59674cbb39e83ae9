/*
 * Defines a single-cell white figure tile with type 18001 and its one cell at offset (0,0).
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

public class TileFigure extends Tile
{
	public TileFigure()
	{
		super();
		nbTile = 1;
		type = 18000 + nbTile;
		tileColor = Color.rgb(255, 255, 255);

		int i=0;
		
		tilePosition[i].x = 0; tilePosition[i++].y = 0;

		init();
	}
}
