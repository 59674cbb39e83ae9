/*
 * Defines a six-cell wall tile whose cells and drawn wall both follow currentRotation.
 * onRotationChange writes six cell offsets into tilePosition for each of six rotations. drawFlat
 * draws the base tile and then a gray line strip. The strip is placed at the first cell on a 172
 * by 149 grid, with odd rows shifted by 86, and is turned in 60-degree steps.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

import javax.microedition.khronos.opengles.GL10;

public class TileMarvelWall6Breaked extends Tile {
	// TILE 6
	public TileMarvelWall6Breaked() {
		this.nbTile = 6;
		this.tileHeight = 0.4;
		this.type = 11000 + nbTile + 1;
		this.tileColor = Color.rgb(220, 220, 220);
		
		init();
	}

	@Override
	public void onRotationChange() {
		// Each case writes six entries, so tilePosition must hold at least six; a rotation outside
		// 0 to 5 keeps the previous offsets.
		switch(currentRotation) {
		case 0:{int p = 0;
		     // p is post-incremented on the y write, so x and y on one line fill the same entry.
		     tilePosition[p].x = 0; tilePosition[p++].y = 0;
		     tilePosition[p].x = 1; tilePosition[p++].y = 0;
		     tilePosition[p].x = 0; tilePosition[p++].y = 1;
		     tilePosition[p].x = 1; tilePosition[p++].y = 1;
		     tilePosition[p].x = 2; tilePosition[p++].y = 1;
		     tilePosition[p].x = 3; tilePosition[p++].y = 1;
			}; break;
		case 1:{int p = 0;
		     tilePosition[p].x = 0; tilePosition[p++].y = 0;
		     tilePosition[p].x =-1; tilePosition[p++].y = 1;
		     tilePosition[p].x = 0; tilePosition[p++].y = 1;
		     tilePosition[p].x = 0; tilePosition[p++].y = 2;
		     tilePosition[p].x = 0; tilePosition[p++].y = 3;
		     tilePosition[p].x = 1; tilePosition[p++].y = 4;
			}; break;
		case 2:{int p = 0;
		     tilePosition[p].x = 0; tilePosition[p++].y = 0; 
		     tilePosition[p].x = 1; tilePosition[p++].y = 0;
		     tilePosition[p].x =-1; tilePosition[p++].y = 1;
		     tilePosition[p].x = 0; tilePosition[p++].y = 1;
		     tilePosition[p].x =-1; tilePosition[p++].y = 2;
		     tilePosition[p].x =-2; tilePosition[p++].y = 3;
			}; break;
		case 3:{int p = 0;
		     tilePosition[p].x = 0; tilePosition[p++].y = 0;
		     tilePosition[p].x = 1; tilePosition[p++].y = 0;
		     tilePosition[p].x = 2; tilePosition[p++].y = 0;
		     tilePosition[p].x = 3; tilePosition[p++].y = 0;
		     tilePosition[p].x = 2; tilePosition[p++].y = 1;
		     tilePosition[p].x = 3; tilePosition[p++].y = 1;
			}; break;
		case 4:{int p = 0;
		     tilePosition[p].x = 0; tilePosition[p++].y = 0;
		     tilePosition[p].x = 0; tilePosition[p++].y = 1;
		     tilePosition[p].x = 1; tilePosition[p++].y = 2;
		     tilePosition[p].x = 0; tilePosition[p++].y = 3;
		     tilePosition[p].x = 1; tilePosition[p++].y = 3;
		     tilePosition[p].x = 1; tilePosition[p++].y = 4;
			}; break;
		case 5:{int p = 0;
		     tilePosition[p].x = 0; tilePosition[p++].y = 0;
		     tilePosition[p].x =-1; tilePosition[p++].y = 1;
		     tilePosition[p].x =-2; tilePosition[p++].y = 2;
		     tilePosition[p].x =-1; tilePosition[p++].y = 2;
		     tilePosition[p].x =-3; tilePosition[p++].y = 3;
		     tilePosition[p].x =-2; tilePosition[p++].y = 3;
			}; break;
		}
	}

	@Override
	public void drawFlat(GL10 gl) {
		super.drawFlat(gl);
		
		// Draw wall
    	gl.glColor4f(0.5f, 0.5f, 0.5f, 1.0f);
		// The push and matching pop keep the translations and rotation below from leaking into
		// later drawing.
		gl.glPushMatrix();
		{
			// Odd rows start half a cell (86 of 172) further right.
			if (posY%2==1) {
				gl.glTranslatef(86f, 0, 0);
			}
			
			if (tilePosition[0].y%2==0) {
				// Example: posX 2, posY 3, first cell (0,0) gives 86 from the odd row, then 2*172
				// = 344 and 3*149 = 447, so the wall starts at (430, 447).
				gl.glTranslatef((tilePosition[0].x + posX) * 172,
							    (tilePosition[0].y + posY) * 149, 0);
			} else {
				gl.glTranslatef((tilePosition[0].x + posX) * 172 + 86, 
								(tilePosition[0].y + posY) * 149, 0);
			}

			// GL applies these calls to vertices in reverse order: shift 100 down in y, rotate by
			// 60 degrees per step about z, then move to the per-rotation offset; rotation 0 has no
			// case and stays unturned.
			switch(currentRotation) {
			case 1: gl.glTranslatef(43f, 25f, 0);gl.glRotatef(60, 0, 0, 1);gl.glTranslatef(0, -100f, 0);break;
			case 2: gl.glTranslatef(297f, 25f, 0);gl.glRotatef(120, 0, 0, 1);gl.glTranslatef(0, -100f, 0);break;
			case 3: gl.glTranslatef(774f, 250f, 0);gl.glRotatef(180, 0, 0, 1);gl.glTranslatef(0, -100f, 0);break;
			case 4: gl.glTranslatef(301f, 770f, 0);gl.glRotatef(240, 0, 0, 1);gl.glTranslatef(0, -100f, 0);break;
			case 5: gl.glTranslatef(-387f, 620f, 0);gl.glRotatef(300, 0, 0, 1);gl.glTranslatef(0, -100f, 0);break;
			}
			
			// Draw vertices
			GLRenderer.verticesMarvelWall.position(0);
			// Three floats per vertex, stride 0, read from the start set by position(0); three
			// vertices make two joined segments.
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, GLRenderer.verticesMarvelWall);
			gl.glDrawArrays(GL10.GL_LINE_STRIP, 0, 3);
		}
		gl.glPopMatrix();
	}	
}
