/*
 * Defines a two-cell dungeon tile, type 26002; onRotationChange places the second cell by
 * rotation, and drawFlat adds a drawFlatExt pass in black after the base drawing.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

import javax.microedition.khronos.opengles.GL10;

public class TileDungeon2 extends Tile
{
	public TileDungeon2()
	{
		super();
		nbTile = 2;
		type = 26000 + nbTile;
		tileColor = Color.rgb(220, 220, 220);

		init();
	}

	public void onRotationChange()
	{
		int i=0;

		// Rotations three apart share a layout; e.g. 2 and 5 put the second cell at (-1,1), while
		// values outside 0 to 5 change nothing.
		switch(currentRotation)
		{
		case 0:
		case 3:
			tilePosition[i].x = 0; tilePosition[i++].y = 0;
			tilePosition[i].x = 1; tilePosition[i++].y = 0;
			break;
		case 1:
		case 4:
			tilePosition[i].x = 0; tilePosition[i++].y = 0;
			tilePosition[i].x = 0; tilePosition[i++].y = 1;
			break;
		case 2:
		case 5:
			tilePosition[i].x = 0; tilePosition[i++].y = 0;
			tilePosition[i].x = -1; tilePosition[i++].y = 1;
			break;
		}
	}
	public void drawFlat(GL10 gl)
	{
		super.drawFlat(gl);
        gl.glColor4f( 0.0f, 0.0f, 0.0f, 1.0f);
        super.drawFlatExt(gl);
	}
}
