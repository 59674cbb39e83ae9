/*
 * Seven-cell rock piece with type 2007. Its offsets are fixed in the constructor, and this class
 * has no onRotationChange override.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

public class TileRock7 extends Tile {
    public TileRock7(){
        nbTile = 7;
        type = nbTile + 2000;
        tileColor = Color.rgb(170,170,170);
        int currentPos = 0;
        // Rows y = 0, 1 and 2 hold two, three and two cells, and the middle row starts one step
        // left at x = -1.
        tilePosition[currentPos].x = 0;
        tilePosition[currentPos++].y = 0;
        tilePosition[currentPos].x = 1;
        tilePosition[currentPos++].y = 0;
        tilePosition[currentPos].x = -1;
        tilePosition[currentPos++].y = 1;
        tilePosition[currentPos].x = 0;
        tilePosition[currentPos++].y = 1;
        tilePosition[currentPos].x = 1;
        tilePosition[currentPos++].y = 1;
        tilePosition[currentPos].x = 0;
        tilePosition[currentPos++].y = 2;
        tilePosition[currentPos].x = 1;
        tilePosition[currentPos++].y = 2;
        init();
    }
}
