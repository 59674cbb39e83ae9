/*
 * Builds a seven-cell tile of type 7007 with rows of two, three and two cells. The offsets are set
 * once before init(), and this class does not override onRotationChange.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

public class TileLavaField7 extends Tile {

	
	public TileLavaField7() {
		super();
		nbTile = 7;
		type = 7000 + nbTile;
		tileColor = Color.rgb(160,32,32);
		tilePosition[0].x=0;
		tilePosition[0].y=0;
		tilePosition[1].x=1;
		tilePosition[1].y=0;
		
		tilePosition[2].x=-1;
		tilePosition[2].y=1;
		tilePosition[3].x=0;
		tilePosition[3].y=1;
		tilePosition[4].x=1;
		tilePosition[4].y=1;
		
		tilePosition[5].x=0;
		tilePosition[5].y=2;
		tilePosition[6].x=1;
		tilePosition[6].y=2;
		init();
	}
}
