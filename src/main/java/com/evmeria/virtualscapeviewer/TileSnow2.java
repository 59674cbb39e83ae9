/*
 * Two-cell snow piece with type code 9002. The constructor sets no offsets. onRotationChange
 * writes both cells for currentRotation, and the first is always the anchor (0,0).
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

public class TileSnow2 extends Tile {
    public TileSnow2(){
        nbTile = 2;
        type = nbTile + 9000;
        tileColor = Color.rgb(255,255,255);
        init();
    }

    @Override
    public void onRotationChange(){
        int currentPos = 0;
        // Rotations three apart share a layout. The second cell is (1,0) for 0 and 3, (0,1) for 1
        // and 4, and (-1,1) for 2 and 5. Other values leave tilePosition unchanged.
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
