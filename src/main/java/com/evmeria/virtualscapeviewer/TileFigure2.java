/*
 * Defines a two-cell white figure tile, type 18002, whose cells come from onRotationChange, not
 * from the constructor.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

public class TileFigure2 extends Tile
{
	public TileFigure2()
	{
		super();
		nbTile = 2;
		type = 18000 + nbTile;
		tileColor = Color.rgb(255, 255, 255);

		init();
	}
	
	public void onRotationChange()
	{
		int i=0;

		// Rotations three apart share a layout; e.g. 0 and 3 put the second cell at (1,0), while
		// other values change nothing.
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
