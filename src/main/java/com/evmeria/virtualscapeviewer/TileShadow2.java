/*
 * Two-cell black shadow piece with type 25002. Its offsets (0,0) and (1,0) are fixed in the
 * constructor, and this class has no onRotationChange override.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

public class TileShadow2 extends Tile {
    public TileShadow2(){
        nbTile = 2;
        type = nbTile + 25000;
        tileColor = Color.rgb(0,0,0);
        int currentPos = 0;
        tilePosition[currentPos].x = 0;
        tilePosition[currentPos++].y = 0;
        tilePosition[currentPos].x = 1;
        tilePosition[currentPos++].y = 0;
        init();
    }
}
