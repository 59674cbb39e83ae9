/*
 * Defines a single-cell dungeon tile, type 26001, whose flat drawing is the base drawing followed
 * by a drawFlatExt call made with the GL colour set to opaque black.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

import javax.microedition.khronos.opengles.GL10;

public class TileDungeon1 extends Tile
{
	public TileDungeon1()
	{
		super();
		nbTile = 1;
		type = 26000 + nbTile;
		tileColor = Color.rgb(220, 220, 220);

		int i=0;
		
		tilePosition[i].x = 0; tilePosition[i++].y = 0;

		init();
	}
	public void drawFlat(GL10 gl)
	{
		super.drawFlat(gl);
        gl.glColor4f( 0.0f, 0.0f, 0.0f, 1.0f);
        super.drawFlatExt(gl);
	}
}
