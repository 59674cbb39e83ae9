/*
 * Defines a seven-cell dungeon tile, type 26007, with the same fixed cell layout as the seven-cell
 * concrete tile, and a drawFlatExt pass after the base flat drawing.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

import javax.microedition.khronos.opengles.GL10;

public class TileDungeon7 extends Tile
{
	public TileDungeon7()
	{
		super();
		nbTile = 7;
		type = 26000 + nbTile;
		tileColor = Color.rgb(220, 220, 220);

		int i=0;
		
		tilePosition[i].x = 0; tilePosition[i++].y = 0;
		tilePosition[i].x = 1; tilePosition[i++].y = 0;
		tilePosition[i].x =-1; tilePosition[i++].y = 1;
		tilePosition[i].x = 0; tilePosition[i++].y = 1;
		tilePosition[i].x = 1; tilePosition[i++].y = 1;
		tilePosition[i].x = 0; tilePosition[i++].y = 2;
		tilePosition[i].x = 1; tilePosition[i++].y = 2;

		init();
	}
	public void drawFlat(GL10 gl)
	{
		super.drawFlat(gl);
        // Sets opaque black as the current GL colour right before drawFlatExt is called.
        gl.glColor4f( 0.0f, 0.0f, 0.0f, 1.0f);
        super.drawFlatExt(gl);
	}
}
