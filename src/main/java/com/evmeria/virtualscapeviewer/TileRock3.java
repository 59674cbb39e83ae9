/*
 * Three-cell rock piece with type 2003. Its cell offsets are written only by onRotationChange,
 * from currentRotation.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

public class TileRock3 extends Tile {
    public TileRock3(){
        nbTile = 3;
        type = nbTile + 2000;
        tileColor = Color.rgb(170,170,170);
        init();
    }

    @Override
    public void onRotationChange() {
        int currentPos = 0;
        // The shape repeats every two rotation steps. Even rotations give (0,0), (1,0), (0,1) and
        // odd ones give (0,0), (-1,1), (0,1). Values outside 0 to 5 match no case and leave the
        // offsets unchanged.
        switch (currentRotation){
            case 0:
            case 2:
            case 4:
                tilePosition[currentPos].x = 0;
                tilePosition[currentPos++].y = 0;
                tilePosition[currentPos].x = 1;
                tilePosition[currentPos++].y = 0;
                tilePosition[currentPos].x = 0;
                tilePosition[currentPos++].y = 1;
                break;
            case 1:
            case 3:
            case 5:
                tilePosition[currentPos].x = 0;
                tilePosition[currentPos++].y = 0;
                tilePosition[currentPos].x = -1;
                tilePosition[currentPos++].y = 1;
                tilePosition[currentPos].x = 0;
                tilePosition[currentPos++].y = 1;
                break;
        }
    }
}
