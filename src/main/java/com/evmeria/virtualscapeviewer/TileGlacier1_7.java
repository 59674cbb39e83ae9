/*
 * Defines a single-cell light-blue glacier tile, type 13001, with tileHeight 0.15, whose flat
 * drawing is the base one plus the label "7" drawn at the origin.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

import javax.microedition.khronos.opengles.GL10;

public class TileGlacier1_7 extends Tile
{
	public TileGlacier1_7()
	{
		super();
		nbTile = 1;
		tileHeight = 0.15;
		type = 13000 + nbTile;
		tileColor = Color.rgb(180, 180, 255);
		
		int i=0;
		
		tilePosition[i].x = 0; tilePosition[i++].y = 0;
		
		init();
	}
	
	public void drawFlat(GL10 gl)
	{
		super.drawFlat(gl);
		drawString(gl, "7", 0.0f, 0.0f, 0.0f);
	}
}
