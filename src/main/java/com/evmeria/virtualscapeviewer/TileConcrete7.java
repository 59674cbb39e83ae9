/*
 * Defines a seven-cell concrete tile, type 21007, with its cells fixed in the constructor: rows 0
 * and 2 hold x 0 and 1, and row 1 holds x -1, 0 and 1.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

public class TileConcrete7 extends Tile
{
	public TileConcrete7()
	{
		super();
		nbTile = 7;
		type = 21000 + nbTile;
		tileColor = Color.rgb(220, 220, 220);

		int i=0;
		
		tilePosition[i].x = 0; tilePosition[i++].y = 0;
		tilePosition[i].x = 1; tilePosition[i++].y = 0;
		tilePosition[i].x =-1; tilePosition[i++].y = 1;
		tilePosition[i].x = 0; tilePosition[i++].y = 1;
		tilePosition[i].x = 1; tilePosition[i++].y = 1;
		tilePosition[i].x = 0; tilePosition[i++].y = 2;
		tilePosition[i].x = 1; tilePosition[i++].y = 2;

		init();
	}
}
