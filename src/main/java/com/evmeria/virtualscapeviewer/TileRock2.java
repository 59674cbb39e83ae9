/*
 * Two-cell rock piece with type code 2002. The constructor sets no offsets. onRotationChange
 * writes both cells for currentRotation, and the first is always the anchor (0,0).
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

public class TileRock2 extends Tile {
    public TileRock2(){
        nbTile = 2;
        type = nbTile + 2000;
        tileColor = Color.rgb(170,170,170);
        init();
    }

    @Override
    public void onRotationChange(){
        int currentPos = 0;
        // Rotations 0 and 3, 1 and 4, and 2 and 5 share a layout. In each pair the second cell
        // sits at (1,0), (0,1) or (-1,1). Any other rotation value leaves tilePosition untouched.
        switch (currentRotation){
            case 0:
            case 3:
                tilePosition[currentPos].x = 0;
                tilePosition[currentPos++].y = 0;
                tilePosition[currentPos].x = 1;
                tilePosition[currentPos++].y = 0;
                break;
            case 1:
            case 4:
                tilePosition[currentPos].x = 0;
                tilePosition[currentPos++].y = 0;
                tilePosition[currentPos].x = 0;
                tilePosition[currentPos++].y = 1;
                break;
            case 2:
            case 5:
                tilePosition[currentPos].x = 0;
                tilePosition[currentPos++].y = 0;
                tilePosition[currentPos].x = -1;
                tilePosition[currentPos++].y = 1;
                break;
        }
    }
}
