/*
 * Seven-hex swamp tile with a fixed footprint and no rotation override. Its rows hold 2, 3 and 2
 * cells, at x 0..1, -1..1 and 0..1.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

public class TileSwamp7 extends Tile {

	public TileSwamp7() {
		nbTile = 7;
		type = nbTile + 20000;
		tileColor = Color.rgb(111, 105, 21);
		
		tilePosition[0].x = 0; tilePosition[0].y = 0;
		tilePosition[1].x = 1; tilePosition[1].y = 0;
		
		tilePosition[2].x = -1; tilePosition[2].y = 1;
		tilePosition[3].x = 0; tilePosition[3].y = 1;
		tilePosition[4].x = 1; tilePosition[4].y = 1;
		
		tilePosition[5].x = 0; tilePosition[5].y = 2;
		tilePosition[6].x = 1; tilePosition[6].y = 2;
		
		init();
	}

	
}
