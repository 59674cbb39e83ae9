/*
 * Single-cell black shadow piece with type 25001, and its one offset is (0,0).
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

public class TileShadow1 extends Tile {
    public TileShadow1(){
        nbTile = 1;
        // Among the pieces shown, only this one sets tileHeight, and it sets it before init()
        // runs.
        tileHeight = 0.15;
        type = nbTile + 25000;
        tileColor = Color.rgb(0,0,0);
        int currentPos = 0;
        tilePosition[currentPos].x = 0;
        tilePosition[currentPos++].y = 0;
        init();
    }
}
