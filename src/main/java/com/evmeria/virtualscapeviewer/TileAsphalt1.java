/*
 * One-cell asphalt tile of type 22001 in grey, whose only cell sits at offset (0,0) before init
 * runs.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

/**
 * Classe d'une tuile 1 asphalte
 *
 */
public class TileAsphalt1 extends Tile {
	public TileAsphalt1() {
		nbTile = 1;
		type = 22000+nbTile;
		tileColor = Color.rgb(120, 120, 120);
		tilePosition[0].x = 0;
		tilePosition[0].y = 0;
		init();
	}
}
