/*
 * Builds a seven-cell grass tile, type 1007, writing every offset once in the constructor before
 * init. This class does not override onRotationChange.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

public class TileGrass7 extends Tile {

	/** TYPE 7 **/
	public TileGrass7() {
		nbTile = 7;
		type = 1000 + nbTile;
		tileColor = Color.rgb(0, 160, 0);

		int CurrentPos = 0;
		/* main tile */
		tilePosition[CurrentPos].x = 0;
		tilePosition[CurrentPos++].y = 0;
		tilePosition[CurrentPos].x = 1;
		tilePosition[CurrentPos++].y = 0;
		tilePosition[CurrentPos].x = -1;
		tilePosition[CurrentPos++].y = 1;
		tilePosition[CurrentPos].x = 0;
		tilePosition[CurrentPos++].y = 1;
		tilePosition[CurrentPos].x = 1;
		tilePosition[CurrentPos++].y = 1;
		tilePosition[CurrentPos].x = 0;
		tilePosition[CurrentPos++].y = 2;
		tilePosition[CurrentPos].x = 1;
		tilePosition[CurrentPos++].y = 2;
		
		init();
		
	}

	
}
