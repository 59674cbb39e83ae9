/*
 * Defines a five-cell road piece. The constructor sets its size, its type code and its fill
 * colour. onRotationChange writes the five cell offsets for the current rotation into
 * tilePosition, starting at index 0. drawFlat draws through the base class first, then sets an
 * outline colour and runs the extended flat pass.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

import javax.microedition.khronos.opengles.GL10;

public class TileRoad5 extends Tile {
    public TileRoad5(){
        nbTile = 5;
        // The type code is the cell count plus 8000, so this piece gets 8005.
        type = nbTile + 8000;
        tileColor = Color.rgb(160,160,160);
        init();
    }

    @Override
    public void onRotationChange() {
        int currentPos = 0;
        // Rotations three apart give the same offsets, so only three layouts exist. A value
        // outside 0 to 5 matches no case and leaves tilePosition as it was.
        switch (currentRotation){
            case 0:
            case 3:
                tilePosition[currentPos].x = 0;
                tilePosition[currentPos++].y = 0;
                tilePosition[currentPos].x = 1;
                tilePosition[currentPos++].y = 0;
                tilePosition[currentPos].x = 2;
                tilePosition[currentPos++].y = 0;
                tilePosition[currentPos].x = 3;
                tilePosition[currentPos++].y = 0;
                tilePosition[currentPos].x = 4;
                tilePosition[currentPos++].y = 0;
                break;
            case 1:
            // x rises by one every second row, giving (0,0), (0,1), (1,2), (1,3), (2,4).
            case 4:
                tilePosition[currentPos].x = 0;
                tilePosition[currentPos++].y = 0;
                tilePosition[currentPos].x = 0;
                tilePosition[currentPos++].y = 1;
                tilePosition[currentPos].x = 1;
                tilePosition[currentPos++].y = 2;
                tilePosition[currentPos].x = 1;
                tilePosition[currentPos++].y = 3;
                tilePosition[currentPos].x = 2;
                tilePosition[currentPos++].y = 4;
                break;
            case 2:
            // This is the mirror of the layout above: x falls by one every second row, ending at
            // (-2,4).
            case 5:
                tilePosition[currentPos].x = 0;
                tilePosition[currentPos++].y = 0;
                tilePosition[currentPos].x = -1;
                tilePosition[currentPos++].y = 1;
                tilePosition[currentPos].x = -1;
                tilePosition[currentPos++].y = 2;
                tilePosition[currentPos].x = -2;
                tilePosition[currentPos++].y = 3;
                tilePosition[currentPos].x = -2;
                tilePosition[currentPos++].y = 4;
                break;
        }
    }

    @Override
    public void drawFlat(GL10 gl) {
        super.drawFlat(gl);
        // The colour is set between the two base calls so that it is the current GL colour when
        // drawFlatExt runs, after super.drawFlat has finished.
        gl.glColor4f(0.5f,0.5f,0.5f,1f); //Outlines : Dark gray
        super.drawFlatExt(gl);
    }
}
