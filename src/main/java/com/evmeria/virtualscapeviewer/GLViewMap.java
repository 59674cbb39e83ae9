/*
 * Draws one level of a VirtualscapeDoc map with pan and pinch zoom, plus a right-hand column of
 * six buttons. currentScale, xOffset and yOffset are shared by the gesture handlers and drawFrame,
 * which applies them to the map. onDown records finger 1 and highlights the button under it.
 * onMove pans, or zooms while finger2IsDown is set by onDown2 and cleared by onUp2. onUp runs the
 * action of the button released on. setDoc must come before loadMap, drawFrame or a button
 * release, since all of them call into doc.
 */
package com.evmeria.virtualscapeviewer;

import android.util.Log;

import javax.microedition.khronos.opengles.GL10;

public class GLViewMap {
	
	/**
	 * Starts tiny so nothing sensible is shown until centerMap sets a fitted value.
	 */
	private float currentScale;
	/**
	 * In map units, because drawFrame scales before translating, so a map point p lands at
	 * currentScale*(p+offset).
	 */
	private float xOffset,yOffset;
	private boolean finger2IsDown;
	private float lastPosXFinger1;
	private float lastPosYFinger1;
	private float lastPosXFinger2;
	private float lastPosYFinger2;
    private GLButton upButton,downButton,centerButton, infoButton, infoLevelButton,returnButton;
	private int currentLevel;
	private VirtualscapeDoc doc;
	
	GLRenderer renderer;
	
	public GLViewMap (GLRenderer renderer) {
		this.renderer = renderer;
		currentLevel = 0;
		xOffset = 0;
		yOffset = 0;
		currentScale = 0.0001f;
		finger2IsDown = false;
		// Buttons stack at x 0.90, each 0.08 high and 0.10 apart, with gaps left below C and below
		// IL.
		upButton = new GLButton (0.90f,0.80f,0.1f,0.08f,"U",GLButton.BT_RIGHT);
		downButton = new GLButton (0.90f,0.70f,0.1f,0.08f,"D",GLButton.BT_RIGHT);
		centerButton = new GLButton (0.90f,0.60f,0.1f,0.08f,"C",GLButton.BT_RIGHT);
		infoButton = new GLButton (0.90f,0.40f,0.1f,0.08f,"I",GLButton.BT_RIGHT);
		infoLevelButton = new GLButton (0.90f,0.30f,0.1f,0.08f,"IL",GLButton.BT_RIGHT);
		returnButton = new GLButton (0.90f,0.10f,0.1f,0.08f,"R",GLButton.BT_RIGHT);
	}
	
	/**
	 * Passes on the doc's result code; only LMR_SUCCESS resets to the first level, refits the view
	 * and refreshes up/down availability.
	 */
	public int loadMap(int itemNumber) {
		int ret = doc.loadMap(itemNumber);
		if (ret == VirtualscapeDoc.LMR_SUCCESS) {
			currentLevel = 0;
			centerMap();
			checkDownUpButton();
		}
		return ret;
	}
	
	public void drawFrame(GL10 gl) {
		gl.glClear(gl.GL_COLOR_BUFFER_BIT);
		float ratio = renderer.windowWidth / renderer.windowHeight;

		gl.glMatrixMode(gl.GL_PROJECTION);
		gl.glLoadIdentity();
        // The view is 1 unit wide and 1/ratio tall with y growing downward, so the map keeps its
        // aspect on any window.
        gl.glOrthof(0f,1f,1f/ratio,0f,1f,-1f);

        gl.glMatrixMode(gl.GL_MODELVIEW);
		gl.glLoadIdentity();

		gl.glScalef(currentScale,currentScale,0);
		gl.glTranslatef(xOffset, yOffset, 0.0f);
		
	    gl.glDisable(gl.GL_DEPTH_TEST);
	    gl.glDisable(gl.GL_TEXTURE_2D);
        gl.glLineWidth(2.0f);

		drawLevel(gl,currentLevel,ratio);
		
		//Affichage de boutons
		gl.glMatrixMode(gl.GL_PROJECTION);
		gl.glLoadIdentity();

        // Buttons get their own 0..1 square with y upward, unaffected by the map's scale and
        // offsets.
        gl.glOrthof(0f,1f,0f,1f,1f,-1f);
        
		gl.glMatrixMode(gl.GL_MODELVIEW);
		gl.glLoadIdentity();

	    gl.glEnable(gl.GL_TEXTURE_2D);

	    upButton.draw(gl);
	    downButton.draw(gl);
	    centerButton.draw(gl);
	    infoButton.draw(gl);
	    infoLevelButton.draw(gl);
	    returnButton.draw(gl);

	    // Level is shown 1-based, so currentLevel 0 reads as Level 1.
	    GLRenderer.drawString(gl, 0, 0, 1,0.02f,0f,0f, 0.0f, 1.0f, doc.currentMapName+" <Level "+(currentLevel+1)+">", 1,false);
	}

	private void drawLevel( GL10 gl, int level, float ratio) {
		doc.drawToLevel(gl, level, currentScale, xOffset, yOffset,ratio);
	}
	/**
	 * The first button hit wins, and all highlights from onDown are then cleared even when the
	 * release misses every button.
	 */
	public void onUp(float x, float y) {
		if (upButton.isAtPos(x, y)) {
			// With getLevelMax 2 at level 0, U moves to level 1 and both U and D become available.
			if (doc.getLevelMax() > currentLevel)
				currentLevel++;
			checkDownUpButton();
		} else if (downButton.isAtPos(x, y)) {
			if (currentLevel >0)
				currentLevel--;
			checkDownUpButton();
		} else if (centerButton.isAtPos(x,y)) {
			centerMap();
		} else if (infoButton.isAtPos(x,y)) {
			doc.setInformations(currentLevel);
			renderer.displayMode = GLRenderer.DM_INFO;
		} else if (infoLevelButton.isAtPos(x,y)) {
			doc.setInformationsLevel(currentLevel);
			renderer.displayMode = GLRenderer.DM_INFO;
		} else if (returnButton.isAtPos(x, y)) {
            renderer.displayMode = GLRenderer.DM_MAP_LIST;
        }
		upButton.setSelected(false);
		downButton.setSelected(false);
		centerButton.setSelected(false);
		infoButton.setSelected(false);
		infoLevelButton.setSelected(false);
		returnButton.setSelected(false);
	}
	
	/**
	 * Levels run from 0 to getLevelMax, so D is off at 0 and U is off once getLevelMax is reached.
	 */
	public void checkDownUpButton() {
		if (currentLevel == 0)
			downButton.setAvailable(false);
		else
			downButton.setAvailable(true);
		if (doc.getLevelMax()> currentLevel) {
			upButton.setAvailable(true);
		} else {
			upButton.setAvailable(false);
		}
	}
	
	private void centerMap() {
		float ratio = renderer.windowWidth / renderer.windowHeight;
		float xSize = (doc.xMax-doc.xMin+1)*172;
		float ySize = (doc.yMax-doc.yMin+1)*150;
		
		// The width fit is cut to 0.87 of the view; the smaller scale wins so both axes fit.
		float currentScaleX = 1f/((Math.abs(doc.xMin - doc.xMax)+1)*172)*0.87f;
		float currentScaleY = 1f/((Math.abs(doc.yMin - doc.yMax)+1)*150*ratio);

		if (currentScaleX < currentScaleY) {
			currentScale = currentScaleX;
			xOffset = -(doc.xMin*172);
			// With x limiting, the map's left edge sits at the view edge and the leftover height
			// is split evenly; for a 4x3 grid at ratio 1.5 this gives scale about 0.001265 and
			// yOffset about 38.5.
			yOffset = -(doc.yMin*150)+(1-currentScale*ySize*ratio)/2/currentScale/ratio;
		} else {
			currentScale = currentScaleY;
			// With y limiting, the top edge sits at the view edge and the leftover width is split
			// evenly.
			xOffset = -(doc.xMin*172)+(1-currentScale*xSize)/2/currentScale;
			yOffset = -(doc.yMin*150);
		}
		
	}
	
	public void onDown2(float x, float y) {
		lastPosXFinger2 = x;
		lastPosYFinger2 = y;
		finger2IsDown = true;
	}
	
	public void onMove(float x, float y) {
		if (!finger2IsDown) {
			float ratio = renderer.windowWidth / renderer.windowHeight;

			// Dividing by currentScale turns a screen drag into map units; y is also divided by
			// ratio to match the taller projection.
			xOffset += (x-lastPosXFinger1)/currentScale;
			yOffset -= (y-lastPosYFinger1)/currentScale/ratio;
			lastPosXFinger1 = x;
			lastPosYFinger1 = y;
			Log.w("VirtualscapeViewer","OnMove a xOffset : "+xOffset+" yOffset : "+yOffset);
		} else {
			if (lastPosXFinger2 != x && lastPosYFinger2 != y) {

				// Zoom compares the old finger gap with the gap from finger 2 to finger 1's new
				// spot; the factor is that ratio squared, so 0.2 to 0.3 gives 2.25.
				float distance1 = (float) Math.sqrt(
						(lastPosXFinger2-lastPosXFinger1)*(lastPosXFinger2-lastPosXFinger1) +
						(lastPosYFinger2-lastPosYFinger1)*(lastPosYFinger2-lastPosYFinger1));

				// A zero old gap would divide by zero in the scale factor.
				if (distance1 >0) {
					
					float ratio = renderer.windowWidth / renderer.windowHeight;

					float xCenter = (lastPosXFinger2+lastPosXFinger1)/2;
					float yCenter = (lastPosYFinger2+lastPosYFinger1)/2;
					float distance2 = (float) Math.sqrt(
							(lastPosXFinger2-x)*(lastPosXFinger2-x) +
							(lastPosYFinger2-y)*(lastPosYFinger2-y));
					float lastScale = currentScale;
					currentScale = currentScale*(distance2/distance1)*(distance2/distance1);
					// Keeps the map point under the old midpoint in place: it solves
					// currentScale*(p+newOffset) = xCenter for the p that lastScale showed there.
					xOffset = xOffset-xCenter/lastScale+xCenter/currentScale;
					yOffset = yOffset-(1-yCenter)/lastScale/ratio+(1-yCenter)/currentScale/ratio;
					
					// Only finger 1's anchor moves here; finger 2's is updated in onMove2.
					lastPosXFinger1 = x;
			    	lastPosYFinger1 = y;
				}
			}
		}
	}
	
	/**
	 * Mirrors onMove's zoom with finger 2 as the moving finger and finger 1 as the fixed one.
	 */
	public void onMove2(float x, float y) {
		if (finger2IsDown && lastPosXFinger1 != x && lastPosYFinger1 != y) {
			
			float distance1 = (float) Math.sqrt(
					(lastPosXFinger2-lastPosXFinger1)*(lastPosXFinger2-lastPosXFinger1) +
					(lastPosYFinger2-lastPosYFinger1)*(lastPosYFinger2-lastPosYFinger1));

			if (distance1 >0) {
				
				float ratio = renderer.windowWidth / renderer.windowHeight;

				float xCenter = (lastPosXFinger2+lastPosXFinger1)/2;
				float yCenter = (lastPosYFinger2+lastPosYFinger1)/2;
				float distance2 = (float) Math.sqrt(
						(x-lastPosXFinger1)*(x-lastPosXFinger1) +
						(y-lastPosYFinger1)*(y-lastPosYFinger1));
				float lastScale = currentScale;
				currentScale = currentScale*(distance2/distance1)*(distance2/distance1);
				xOffset = xOffset-xCenter/lastScale+xCenter/currentScale;
				yOffset = yOffset-(1-yCenter)/lastScale/ratio+(1-yCenter)/currentScale/ratio;
				
				lastPosXFinger2 = x;
		    	lastPosYFinger2 = y;
			}
		}
	}
	
	public void onUp2(float x, float y) {
		// Later onMove calls pan again from finger 1's last stored position.
		finger2IsDown = false;
	}
	
	public void onDown( float x, float y) {
		// This anchor is what the first onMove drag is measured from.
		lastPosXFinger1 = x;
		lastPosYFinger1 = y;
		if (upButton.isAtPos(x,y))
			upButton.setSelected(true);
		else if (downButton.isAtPos(x,y))
			downButton.setSelected(true);
		else if (centerButton.isAtPos(x,y))
			centerButton.setSelected(true);
		else if (infoButton.isAtPos(x, y)) 
			infoButton.setSelected(true);
		else if (infoLevelButton.isAtPos(x, y)) 
			infoLevelButton.setSelected(true);
		else if (returnButton.isAtPos(x, y))
			returnButton.setSelected(true);
	}

    /**
     * Positionne la map a afficher
     * @param doc une map
     */
	public void setDoc(VirtualscapeDoc doc) {
		// loadMap, drawFrame and the up/down checks all read this doc.
		this.doc = doc;
	}

}
