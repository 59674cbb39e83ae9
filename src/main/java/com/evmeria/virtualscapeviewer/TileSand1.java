/*
 * Single-cell sand piece with type 3001; its one offset, (0,0), is set before init() runs.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

public class TileSand1 extends Tile {
    public TileSand1() {
        nbTile = 1;
        type = nbTile + 3000;
        tileColor = Color.rgb(206,172,40);
        int currentPos = 0;
        tilePosition[currentPos].x = 0;
        tilePosition[currentPos++].y = 0;
        init();
    }
}
