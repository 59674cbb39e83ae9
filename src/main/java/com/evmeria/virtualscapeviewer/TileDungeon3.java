/*
 * Defines a three-cell dungeon tile, type 26003, whose cells onRotationChange picks by rotation
 * parity, drawn flat with an extra drawFlatExt pass in black.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

import javax.microedition.khronos.opengles.GL10;

public class TileDungeon3 extends Tile
{
	public TileDungeon3()
	{
		super();
		nbTile = 3;
		type = 26000 + nbTile;
		tileColor = Color.rgb(220, 220, 220);

		init();
	}
	
	public void onRotationChange()
	{
		int i=0;

		// Even rotations give cells (0,0), (1,0), (0,1); odd ones give (0,0), (-1,1), (0,1);
		// values outside 0 to 5 change nothing.
		switch(currentRotation)
		{
		case 0:
		case 2:
		case 4:
			tilePosition[i].x = 0; tilePosition[i++].y = 0;
			tilePosition[i].x = 1; tilePosition[i++].y = 0;
			tilePosition[i].x = 0; tilePosition[i++].y = 1;
			break;
		case 1:
		case 3:
		case 5:
			tilePosition[i].x = 0; tilePosition[i++].y = 0;
			tilePosition[i].x = -1; tilePosition[i++].y = 1;
			tilePosition[i].x = 0; tilePosition[i++].y = 1;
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
