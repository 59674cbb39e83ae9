/*
 * Builds a one-hex start marker with a caller-supplied name and color, then draws it as a filled
 * circle instead of the default tile drawing. The constructor fills the shared Tile fields before
 * calling init(), and drawFlat places the circle on the staggered hex grid.
 */
package com.evmeria.virtualscapeviewer;

import javax.microedition.khronos.opengles.GL10;

public class TileStart1 extends Tile {

	public TileStart1(String name, int color) {
		this.startName = name;
		
		nbTile = 1;
		tileHeight = 0.15;
		// The type code is 1 + 15000 = 15001.
		type = nbTile + 15000;
		tileColor = color;
		
		tilePosition[0].x = 0; tilePosition[0].y = 0;
		
		init();
	}

	/**
	 * Each color byte is shifted left 8 to become 16.16 fixed point, so 255 becomes 65280 and the
	 * alpha of 65536 is 1.0.
	 */
	@Override
	public void drawFlat(GL10 gl) {
		
		// Set the color
		gl.glColor4x((tileColor & 0x000000FF) << 8, ((tileColor & 0x0000FF00) >> 8) << 8, ((tileColor & 0x00FF0000) >> 16) << 8,  65536);

		gl.glPushMatrix();
		
		// Odd rows sit half a column (86 of 172) to the right, and rows are 149 units apart.
		if (posY % 2 == 1) 
			gl.glTranslatef(86, 0, 0);

		if (tilePosition[0].y % 2 == 0) {
			gl.glTranslatef((tilePosition[0].x + posX) * 172, (tilePosition[0].y + posY) * 149, 0);	
		} else {
			gl.glTranslatef((tilePosition[0].x + posX) * 172 + 86, (tilePosition[0].y + posY) * 149, 0);	
		}

		
		// The buffer is rewound so glVertexPointer reads from the first vertex.
		GLRenderer.verticesCircle.position(0);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, GLRenderer.verticesCircle);
		// The 20 vertices form a triangle fan.
		gl.glDrawArrays(GL10.GL_TRIANGLE_FAN, 0, 20);
		
		gl.glPopMatrix();
		
	}	

}
