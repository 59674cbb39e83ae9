/*
 * Defines a two-cell concrete tile, type 21002, whose cells are set by onRotationChange rather
 * than by the constructor.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

public class TileConcrete2 extends Tile
{
	public TileConcrete2()
	{
		super();
		nbTile = 2;
		type = 21000 + nbTile;
		tileColor = Color.rgb(220, 220, 220);

		init();
	}
	
	public void onRotationChange()
	{
		int i=0;

		// Rotations three apart share a layout; e.g. 1 and 4 put the second cell at (0,1), while
		// values outside 0 to 5 change nothing.
		switch(currentRotation)
		{
		case 0:
		case 3:
			tilePosition[i].x = 0; tilePosition[i++].y = 0;
			tilePosition[i].x = 1; tilePosition[i++].y = 0;
			break;
		case 1:
		case 4:
			tilePosition[i].x = 0; tilePosition[i++].y = 0;
			tilePosition[i].x = 0; tilePosition[i++].y = 1;
			break;
		case 2:
		case 5:
			tilePosition[i].x = 0; tilePosition[i++].y = 0;
			tilePosition[i].x = -1; tilePosition[i++].y = 1;
			break;
		}

	}
}
