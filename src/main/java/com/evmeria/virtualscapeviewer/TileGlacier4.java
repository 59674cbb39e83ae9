/*
 * Defines a four-cell glacier tile. The constructor sets count, height, colour and type code;
 * onRotationChange writes four cell offsets from the inherited currentRotation; drawFlat draws the
 * inherited flat view, then one label per index from 0 to 3. The offset layouts pair rotation 0
 * with 3, 1 with 4, and 2 with 5. The label orders pair rotation 0 with 1 and 3 with 4, so
 * rotations 2 and 5 each have an order of their own.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

import javax.microedition.khronos.opengles.GL10;

public class TileGlacier4 extends Tile {

	/* tile ID */
	public TileGlacier4() {
		nbTile = 4;
		tileHeight = 0.15;
		// 13000 plus 4 gives type code 13004.
		type = 13000 + nbTile;
		tileColor = Color.rgb(180, 180, 255);
		
		init();
	}
	
	@Override
    public void onRotationChange() {
		int CurrentPos = 0;
		// Each case writes all four entries, x then y, and advances CurrentPos after each y. A
		// value outside 0 to 5 writes nothing.
		switch (currentRotation){
		case 0: 
		case 3:
			tilePosition[CurrentPos].x = 0;
			tilePosition[CurrentPos++].y = 0;
			tilePosition[CurrentPos].x = 1;
			tilePosition[CurrentPos++].y = 0;
			tilePosition[CurrentPos].x = 0;
			tilePosition[CurrentPos++].y = 1;
			tilePosition[CurrentPos].x = 1;
			tilePosition[CurrentPos++].y = 1;
			break;
   		case 1:
   		case 4:
			tilePosition[CurrentPos].x = 0;
			tilePosition[CurrentPos++].y = 0;
			tilePosition[CurrentPos].x = -1;
			tilePosition[CurrentPos++].y = 1;
			tilePosition[CurrentPos].x = 0;
			tilePosition[CurrentPos++].y = 1;
			tilePosition[CurrentPos].x = 0;
			tilePosition[CurrentPos++].y = 2;
			break;
   		case 2:
   		case 5:
			tilePosition[CurrentPos].x = 0;
			tilePosition[CurrentPos++].y = 0;
			tilePosition[CurrentPos].x = 1;
			tilePosition[CurrentPos++].y = 0;
			tilePosition[CurrentPos].x = -1;
			tilePosition[CurrentPos++].y = 1;
			tilePosition[CurrentPos].x = 0;
			tilePosition[CurrentPos++].y = 1;
			break;
    	}
    	
    }

	
	public void drawFlat(GL10 gl) {
		super.drawFlat(gl);
		// Index 0 shows "7" at rotations 0 and 1, "11" at 2, "9" at 3 and 4, and "11" at 5. With
		// no default case, any other rotation adds no labels.
		switch (currentRotation){
		case 0:
        	drawStringTile(gl, "7",0,0.0f,0.0f,0.0f);
			drawStringTile(gl, "11",1,0.0f,0.0f,0.0f);
			drawStringTile(gl, "11",2,0.0f,0.0f,0.0f);
			drawStringTile(gl, "9",3,0.0f,0.0f,0.0f);
		
			break;
        case 1:
        	drawStringTile(gl, "7",0,0.0f,0.0f,0.0f);
			drawStringTile(gl, "11",1,0.0f,0.0f,0.0f);
			drawStringTile(gl, "11",2,0.0f,0.0f,0.0f);
			drawStringTile(gl, "9",3,0.0f,0.0f,0.0f);
        	break;
        case 2:
        	drawStringTile(gl, "11",0,0.0f,0.0f,0.0f);
        	drawStringTile(gl, "7",1,0.0f,0.0f,0.0f);
        	drawStringTile(gl, "9",2,0.0f,0.0f,0.0f);
			drawStringTile(gl, "11",3,0.0f,0.0f,0.0f);
        	break;
        case 3:
			drawStringTile(gl, "9",0,0.0f,0.0f,0.0f);
        	drawStringTile(gl, "11",1,0.0f,0.0f,0.0f);
        	drawStringTile(gl, "11",2,0.0f,0.0f,0.0f);
			drawStringTile(gl, "7",3,0.0f,0.0f,0.0f);
        	break;
        case 4:
			drawStringTile(gl, "9",0,0.0f,0.0f,0.0f);
        	drawStringTile(gl, "11",1,0.0f,0.0f,0.0f);
        	drawStringTile(gl, "11",2,0.0f,0.0f,0.0f);
			drawStringTile(gl, "7",3,0.0f,0.0f,0.0f);
        	break;
        case 5:
        	drawStringTile(gl, "11",0,0.0f,0.0f,0.0f);
        	drawStringTile(gl, "9",1,0.0f,0.0f,0.0f);
			drawStringTile(gl, "7",2,0.0f,0.0f,0.0f);
			drawStringTile(gl, "11",3,0.0f,0.0f,0.0f);
        	break;
        }
	}
	
}
