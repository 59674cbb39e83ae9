/*
 * Defines a one-cell castle wall corner, type 16201, and draws it flat: the base tile, the label
 * "9", then the dark-grey GLRenderer.verticesCorner shape placed on the cell and turned by
 * currentRotation.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

import javax.microedition.khronos.opengles.GL10;

public class TileCastleWallCorner extends Tile
{
	public int tileColor2;

	public TileCastleWallCorner()
	{
		super();
		nbTile = 1;
		tileHeight = 0.4;

		type = 16200 + nbTile;
		tileColor = Color.rgb(220, 220, 220);
		tileColor2 = Color.rgb(50, 50, 50);

		int i=0;
		
		tilePosition[i].x = 0; tilePosition[i++].y = 0;

		height = 9; // numéro de la hauteur

		init();
	}
	
	public void drawFlat(GL10 gl)
	{
		super.drawFlat(gl);
		drawString(gl, "9", 0.0f, 0.0f, 0.0f);
        gl.glColor4f( 0.2f, 0.2f, 0.2f, 1.0f);
		gl.glPushMatrix();
        // Odd map rows shift right by 86, and odd cell rows by 86 more; e.g. posX 2, posY 1, cell
        // (0,0) lands at (430, 149).
        if(posY%2==1)
        	gl.glTranslatef(86, 0, 0);
        if(tilePosition[0].y%2 == 0)
        	gl.glTranslatef(((tilePosition[0].x+posX) * 172), ((tilePosition[0].y+posY) * 149), 0);
        else
        	gl.glTranslatef(((tilePosition[0].x+posX) * 172) + 86, ((tilePosition[0].y+posY) * 149), 0);
        // Turns 60 degrees per rotation step about (86,100); the push and pop keep this transform
        // out of later draws.
        gl.glTranslatef(86, 100, 0);
		gl.glRotatef(currentRotation * 60, 0, 0, 1);
		gl.glTranslatef(-86, -100, 0);
		GLRenderer.verticesCorner.position(0);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, GLRenderer.verticesCorner);
        gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 18);
        gl.glPopMatrix();
	}
	public void drawFlat2(GL10 gl)
	{
		// nothing drawn in the second pass
	}
}
