/*
 * Defines a single-cell light-grey concrete tile with type 21001 and its one cell at offset (0,0).
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

public class TileConcrete1 extends Tile
{
	public TileConcrete1()
	{
		super();
		nbTile = 1;
		type = 21000 + nbTile;
		tileColor = Color.rgb(220, 220, 220);

		int i=0;
		
		tilePosition[i].x = 0;	tilePosition[i++].y = 0;

		init();
	}
}
