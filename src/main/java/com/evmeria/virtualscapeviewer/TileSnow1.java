/*
 * Single-cell white snow piece with type 9001; its one offset, (0,0), is set before init() runs.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

public class TileSnow1 extends Tile {
    public TileSnow1(){
        nbTile = 1;
        type = nbTile + 9000;
        tileColor = Color.rgb(255,255,255);
        int currentPos = 0;
        tilePosition[currentPos].x = 0;
        tilePosition[currentPos++].y = 0;
        init();
    }
}
