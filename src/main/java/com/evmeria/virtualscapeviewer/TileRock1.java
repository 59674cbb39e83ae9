/*
 * Single-cell rock piece with type 2001; its only offset, (0,0), is set before init() runs.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

public class TileRock1 extends Tile {
    public TileRock1(){
        nbTile = 1;
        type = nbTile + 2000;
        tileColor = Color.rgb(170,170,170);
        int currentPos = 0;
        tilePosition[currentPos].x = 0;
        tilePosition[currentPos++].y = 0;
        init();
    }
}
