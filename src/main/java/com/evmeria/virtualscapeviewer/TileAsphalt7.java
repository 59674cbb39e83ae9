/*
 * Seven-cell asphalt tile of type 22007 in grey, whose fixed cell offsets form rows of 2, 3 and 2
 * cells around the anchor (0,0), set before init runs.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

/**
 * Classe d'une tuile 7 asphalte
 *
 */
public class TileAsphalt7 extends Tile {
	public TileAsphalt7() {
		nbTile = 7;
		type = 22000+nbTile;
		tileColor = Color.rgb(120,120,120);
		tilePosition[0].x = 0;
		tilePosition[0].y = 0;
		tilePosition[1].x = 1;
		tilePosition[1].y = 0;
		tilePosition[2].x = -1;
		tilePosition[2].y = 1;
		tilePosition[3].x = 0;
		tilePosition[3].y = 1;
		tilePosition[4].x = 1;
		tilePosition[4].y = 1;
		tilePosition[5].x = 0;
		tilePosition[5].y = 2;
		tilePosition[6].x = 1;
		tilePosition[6].y = 2;
		init();
	}
}
