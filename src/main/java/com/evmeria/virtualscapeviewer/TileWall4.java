/*
 * Straight four-hex wall, type 12004, grey. onRotationChange picks its footprint cells from
 * currentRotation. drawFlat draws its own wall mesh instead of the default tile, positioned on the
 * staggered grid like other tiles and then turned by 60 degrees per rotation step, so the mesh
 * should stay aligned with the footprint cells.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

import javax.microedition.khronos.opengles.GL10;

public class TileWall4 extends Tile {

	public TileWall4() {
		nbTile = 4;
		type = nbTile + 12000;
		tileColor = Color.rgb(120, 120, 120);
		init();
	}

	@Override
	public void onRotationChange() {
		
		// Rotations r and r+3 share a footprint. Layouts 1 and 2 step down one row per cell,
		// drifting right or left by one column every two rows.
		switch (currentRotation) {
		
			case 0:
			case 3:
				// horizontal
				tilePosition[0].x = 0; tilePosition[0].y = 0;
				tilePosition[1].x = 1; tilePosition[1].y = 0;
				tilePosition[2].x = 2; tilePosition[2].y = 0;
				tilePosition[3].x = 3; tilePosition[3].y = 0;
				break;
				
			case 1:
			case 4:
				// In layout 1 the x offset rises to 1 at row 2.
				tilePosition[0].x = 0; tilePosition[0].y = 0;
				tilePosition[1].x = 0; tilePosition[1].y = 1;
				tilePosition[2].x = 1; tilePosition[2].y = 2;
				tilePosition[3].x = 1; tilePosition[3].y = 3;
				break;
				
			case 2:
			case 5:
				// Example for layout 2: the cells run (0,0), (-1,1), (-1,2), (-2,3).
				tilePosition[0].x = 0; tilePosition[0].y = 0;
				tilePosition[1].x = -1; tilePosition[1].y = 1;
				tilePosition[2].x = -1; tilePosition[2].y = 2;
				tilePosition[3].x = -2; tilePosition[3].y = 3;
				break;
				
		}
		
	}

	@Override
	public void drawFlat(GL10 gl) {
		// Set the color
		gl.glColor4x((tileColor & 0x000000FF) << 8, ((tileColor & 0x0000FF00) >> 8) << 8, ((tileColor & 0x00FF0000) >> 16) << 8,  65536);

		gl.glPushMatrix();
		
		// Odd rows shift half a column, 86 of the 172-unit spacing, and rows are 149 apart.
		if (posY % 2 == 1) 
			gl.glTranslatef(86, 0, 0);
			
		if (tilePosition[0].y % 2 == 0) {
			gl.glTranslatef((tilePosition[0].x + posX) * 172, (tilePosition[0].y + posY) * 149, 0);	
		} else {
			gl.glTranslatef((tilePosition[0].x + posX) * 172 + 86, (tilePosition[0].y + posY) * 149, 0);	
		}

		// OpenGL applies the last call first. Each vertex is shifted by -100 in y, rotated by 60·r
		// degrees about z, then moved by the case's pivot offset. Rotation 0 matches no case and
		// is drawn unturned.
		switch (currentRotation) {
			case 1:
				gl.glTranslatef(43, 25, 0);
				gl.glRotatef(60, 0.0f, 0.0f, 1.0f);
				gl.glTranslatef(0, -100, 0);
			break;
			case 2:
				gl.glTranslatef(125, 25, 0);
				gl.glRotatef(120, 0.0f, 0.0f, 1.0f);
				gl.glTranslatef(0, -100, 0);
			break;
			case 3:
				// Rotations 3 to 5 use larger pivot offsets, so the turned mesh lands back over
				// the wall's cells.
				gl.glTranslatef(688, 100, 0);
				gl.glRotatef(180, 0.0f, 0.0f, 1.0f);
				gl.glTranslatef(0, -100, 0);
			break;
			case 4:
				gl.glTranslatef(387, 620, 0);
				gl.glRotatef(240, 0.0f, 0.0f, 1.0f);
				gl.glTranslatef(0, -100, 0);
			break;
			case 5:
				gl.glTranslatef(-215, 620, 0);
				gl.glRotatef(300, 0.0f, 0.0f, 1.0f);
				gl.glTranslatef(0, -100, 0);
			break;
		}
		
		// The buffer is rewound so drawing starts at the first vertex; the 18 vertices make six
		// separate triangles.
		GLRenderer.verticesWall4.position(0);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, GLRenderer.verticesWall4);
		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 18);
		
		gl.glPopMatrix();
		
	}	

	
}
