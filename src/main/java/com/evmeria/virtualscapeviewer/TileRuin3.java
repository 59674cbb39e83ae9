/*
 * Three-cell straight ruin piece with type 11003. The constructor sets no offsets;
 * onRotationChange fills three of them, starting at the anchor (0,0), according to
 * currentRotation.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

public class TileRuin3 extends Tile {
    public TileRuin3() {
        nbTile = 3;
        type = nbTile + 11000;
        tileColor = Color.rgb(160,0,0);
        init();
    }

    @Override
    public void onRotationChange(){
        int currentPos = 0;
        // Rotations 0 and 3, 1 and 4, and 2 and 5 give the same line, so only three layouts exist.
        // A value outside 0 to 5 matches no case and keeps the previous offsets.
        switch (currentRotation){
            case 0:
            case 3:
                tilePosition[currentPos].x = 0;
                tilePosition[currentPos++].y = 0;
                tilePosition[currentPos].x = 1;
                tilePosition[currentPos++].y = 0;
                tilePosition[currentPos].x = 2;
                tilePosition[currentPos++].y = 0;
                break;
            case 1:
            // x rises every second row, so the cells run (0,0), (0,1), (1,2).
            case 4:
                tilePosition[currentPos].x = 0;
                tilePosition[currentPos++].y = 0;
                tilePosition[currentPos].x = 0;
                tilePosition[currentPos++].y = 1;
                tilePosition[currentPos].x = 1;
                tilePosition[currentPos++].y = 2;
                break;
            case 2:
            // This mirrors the case above: (0,0), (-1,1), (-1,2).
            case 5:
                tilePosition[currentPos].x = 0;
                tilePosition[currentPos++].y = 0;
                tilePosition[currentPos].x = -1;
                tilePosition[currentPos++].y = 1;
                tilePosition[currentPos].x = -1;
                tilePosition[currentPos++].y = 2;
                break;
        }
    }
}
