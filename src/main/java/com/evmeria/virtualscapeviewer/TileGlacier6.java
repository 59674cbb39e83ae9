/*
 * Defines a six-cell glacier tile. The constructor sets count, height, colour and type code before
 * init; onRotationChange fills six cell offsets from the inherited currentRotation; drawFlat adds
 * a label for each index from 0 to 5 after the inherited flat drawing. Opposite rotations r and
 * r+3 share both offsets and labels. The three layouts span two, three and four rows respectively,
 * the last running from y 0 to 3.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

import javax.microedition.khronos.opengles.GL10;

public class TileGlacier6 extends Tile {

	/* tile ID */
    public TileGlacier6() {
            nbTile = 6;
            tileHeight = 0.15;
            // 13000 plus 6 gives type code 13006.
            type = 13000 + nbTile;
            tileColor = Color.rgb(180, 180, 255);

            init();
    }

	@Override
    public void onRotationChange() {
		int CurrentPos = 0;
		// A rotation outside 0 to 5 matches no case and keeps the last offsets written.
		switch (currentRotation){
		case 0: 
		case 3:
			tilePosition[CurrentPos].x = 0;
			tilePosition[CurrentPos++].y = 0;
			tilePosition[CurrentPos].x = 1;
			tilePosition[CurrentPos++].y = 0;
			tilePosition[CurrentPos].x = 2;
			tilePosition[CurrentPos++].y = 0;
			tilePosition[CurrentPos].x = -1;
			tilePosition[CurrentPos++].y = 1;
			tilePosition[CurrentPos].x = 0;
			tilePosition[CurrentPos++].y = 1;
			tilePosition[CurrentPos].x = 1;
			tilePosition[CurrentPos++].y = 1;
			break;
		case 1: 
		case 4:
			tilePosition[CurrentPos].x = 0;
			tilePosition[CurrentPos++].y = 0;
			tilePosition[CurrentPos].x = 1;
			tilePosition[CurrentPos++].y = 0;
			tilePosition[CurrentPos].x = 0;
			tilePosition[CurrentPos++].y = 1;
			tilePosition[CurrentPos].x = 1;
			tilePosition[CurrentPos++].y = 1;
			tilePosition[CurrentPos].x = 1;
			tilePosition[CurrentPos++].y = 2;
			tilePosition[CurrentPos].x = 2;
			tilePosition[CurrentPos++].y = 2;
			break;
		// Cells stack down a column with x alternating: (0,0), then (-1,1) and (0,1), then (-1,2)
		// and (0,2), ending at (-1,3).
		case 2: 
		case 5:
			tilePosition[CurrentPos].x = 0;
			tilePosition[CurrentPos++].y = 0;
			tilePosition[CurrentPos].x = -1;
			tilePosition[CurrentPos++].y = 1;
			tilePosition[CurrentPos].x = 0;
			tilePosition[CurrentPos++].y = 1;
			tilePosition[CurrentPos].x = -1;
			tilePosition[CurrentPos++].y = 2;
			tilePosition[CurrentPos].x = 0;
			tilePosition[CurrentPos++].y = 2;
			tilePosition[CurrentPos].x = -1;
			tilePosition[CurrentPos++].y = 3;
			break;
		}
    }
	
	public void drawFlat(GL10 gl) {
		super.drawFlat(gl);
		// Rotations 0 and 3 put "9" on indexes 2 and 3. The other four rotations put it on indexes
		// 0 and 5, with "17" on the remaining indexes.
		switch (currentRotation){
		case 0:
		case 3:
			drawStringTile(gl, "17",0,0.0f,0.0f,0.0f);
			drawStringTile(gl, "17",1,0.0f,0.0f,0.0f);
			drawStringTile(gl, "9",2,0.0f,0.0f,0.0f);
			drawStringTile(gl, "9",3,0.0f,0.0f,0.0f);
			drawStringTile(gl, "17",4,0.0f,0.0f,0.0f);
			drawStringTile(gl, "17",5,0.0f,0.0f,0.0f);
			break;
        case 1:
        case 4:
        	drawStringTile(gl, "9",0,0.0f,0.0f,0.0f);
			drawStringTile(gl, "17",1,0.0f,0.0f,0.0f);
			drawStringTile(gl, "17",2,0.0f,0.0f,0.0f);
			drawStringTile(gl, "17",3,0.0f,0.0f,0.0f);
			drawStringTile(gl, "17",4,0.0f,0.0f,0.0f);
			drawStringTile(gl, "9",5,0.0f,0.0f,0.0f);
        	break;
        case 2:
        case 5:
			drawStringTile(gl, "9",0,0.0f,0.0f,0.0f);
			drawStringTile(gl, "17",1,0.0f,0.0f,0.0f);
			drawStringTile(gl, "17",2,0.0f,0.0f,0.0f);
			drawStringTile(gl, "17",3,0.0f,0.0f,0.0f);
			drawStringTile(gl, "17",4,0.0f,0.0f,0.0f);
			drawStringTile(gl, "9",5,0.0f,0.0f,0.0f);
        	break;
        }
	}
	


}
