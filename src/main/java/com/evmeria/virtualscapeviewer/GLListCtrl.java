package com.evmeria.virtualscapeviewer;

import android.util.DisplayMetrics;
import android.util.Log;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * Liste de string
 */
public class GLListCtrl extends GLComponent {

	/**
	 * Taille de la police (comprise entre 0 et 1)
	 */
	float fontSize;
	/**
	 * Composantes des couleurs (comprises entre 0 et 1)
	 */
	float red, green, blue;

	/**
	 * Liste de str à afficher
	 */
	ArrayList<String> strList;
	/**
	 * index sélectionné (-1 si rien n'est sélectionné, 0 si la ligne0 est sélectionné, ...)
	 */
	int selectedIndex;

	/**
	 * Offset en Y (quand il ya un scroll dans la liste)
	 */
	float yOffset;

	/**
	 * Vitesse en Y quand on scroll
	 */
	float currentSpeedMoveY;

	float lastPosY;
	long lastTimePos;

	boolean isMove;

	/**
	 * Indique si on peut sélectionner un string
	 */
	boolean canBeSelected;

	/**
	 * Indique si la liste doit avoir des checkbox
	 */
	boolean displayCheckbox;
	boolean[] checked;

	/**
	 * Constructeur de la liste de string
	 * @param x coordonnée X
	 * @param y coordonnée Y
	 * @param width largeur de la liste
	 * @param height hauteur de la liste
	 * @param fontSize taille de la police
	 * @param r composante rouge de la couleur de fond
	 * @param g composante vert de la couleur de fond
	 * @param b composante bleu de la couleur de fond
	 */
	public GLListCtrl(float x, float y, float width, float height, float fontSize, float r, float g, float b){
		super();
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.fontSize = fontSize;
		this.red = r;
		this.green = g;
		this.blue = b;

		//Si la taille de la police est trop petite on la force à utiliser 0.15pouces
		DisplayMetrics dm = new DisplayMetrics();
		GLRenderer.activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		float screenHeightInch = dm.heightPixels / dm.ydpi;
		// The row height 2·fontSize is a fraction of the screen height, so this product is the row
		// height in inches. A 2.5 in tall screen with fontSize 0.02 gives 0.1 in, below 0.15, so
		// fontSize becomes 0.15 / 2.5 / 2 = 0.03.
		if(screenHeightInch*fontSize*2f < 0.15f){
			this.fontSize = 0.15f / screenHeightInch / 2f;
		}

		strList = new ArrayList<String>();
		selectedIndex = -1;

		yOffset = 0f;
		currentSpeedMoveY = 0f;
		canBeSelected = true;
		displayCheckbox = false;
		// Checkbox state is kept by row index in a fixed array, so only the first 1000 rows can be
		// toggled.
		checked = new boolean[1000];
		for(int i=0; i<1000; i++){
			checked[i] = false;
		}
	}

	/**
	 * Ajoute un élément à l'ensemble des string représentés par la liste
	 * @param str
	 */
	public void addString(String str){
		strList.add(str);
	}

	/**
	 * Défini si on doit afficher des checkbox ou non
	 * @param displayCB
	 */
	public void setDisplayCheckBox(boolean displayCB){
		this.displayCheckbox = displayCB;
	}

	@Override
	public void draw(GL10 gl) {
		//avec l'inertie : modif des coordonnées Y
		if(currentSpeedMoveY != 0f && !isMove){
			// Inertia runs only after the finger lifts; a speed under 1e-11 counts as stopped.
			// The move and the decay both take the time since the last frame.
			yOffset -= currentSpeedMoveY*(System.nanoTime() - lastTimePos);

			checkYOffset();

			currentSpeedMoveY *= Math.pow(0.999999999, (System.nanoTime() - lastTimePos));
			lastTimePos = System.nanoTime();
			Log.w("vsw", "speed : "+currentSpeedMoveY);
			if(Math.abs(currentSpeedMoveY) < 0.00000000001){
				currentSpeedMoveY = 0f;
			}
		}

		// Bottom edge of the first row; each row is 2·fontSize tall and the next sits below it.
		// yOffset is never positive, so subtracting it pushes rows up.
		float currentY = y+height-fontSize*2f - yOffset;

		gl.glDisable(GL10.GL_DEPTH_TEST);

		//Affichage du fond de la liste
		GLRenderer.drawRectangleColor(gl, x+width/2f, y+ height/2f, width/2f, height/2f, 0.8f*red, 0.8f*green, 0.8f*blue, 1f);

		for(int i=0; i<strList.size(); i++){
			// Rows entirely outside 0..1 screen units are skipped, but currentY still advances.
			if(currentY + fontSize*2f >= 0 && currentY <= 1f){
				if(i == selectedIndex){
					GLRenderer.drawRectangleColor(gl, x+width/2f, fontSize +currentY, width/2f, fontSize, 1f, 0f, 0f, 1f);
				}
				else{
					if(i%2 == 0)
						GLRenderer.drawRectangleColor(gl, x+width/2f, fontSize +currentY, width/2f, fontSize, red, green, blue, 1f);
					else
						GLRenderer.drawRectangleColor(gl, x+width/2f, fontSize +currentY, width/2f, fontSize, 0.9f*red, 0.9f*green, 0.9f*blue, 1f);
				}

				if(displayCheckbox){
					gl.glDisable(GL10.GL_DEPTH_TEST);
					GLRenderer.drawRectangleColor(gl, x+0.005f+fontSize, fontSize +currentY, 0.8f*fontSize, 0.8f*fontSize, 1f, 1f, 1f, 1f);
					gl.glDisable(GL10.GL_DEPTH_TEST);
					GLRenderer.drawFrame(gl, x+0.005f+fontSize, fontSize +currentY, 0.8f*fontSize, 0.8f*fontSize, 0f, 0f, 0f, 1f);

					if(i < 1000 && checked[i]){
						gl.glDisable(GL10.GL_DEPTH_TEST);
						GLRenderer.drawRectangleColor(gl, x+0.005f+fontSize, fontSize +currentY, 0.5f*fontSize, 0.5f*fontSize, 0f, 0f, 0.5f, 1f);
					}
					GLRenderer.drawStringTab(gl, 0.01f+x+2f*fontSize, currentY, x+width*0.8f, x+width, fontSize, 0, 0, 0, 1f, strList.get(i),
							0, false);
				}
				else
					GLRenderer.drawStringTab(gl, 0.01f+x, currentY, x+width*0.8f, x+width, fontSize, 0, 0, 0, 1f, strList.get(i),
							0, false);
			}

			currentY -= fontSize*2f;
		}

		gl.glDisable(GL10.GL_DEPTH_TEST);
		//Affichage de la scroll-bar à droite
		float proportion = fontSize*2*strList.size() / height;
		float scrollBarYMin = - yOffset / proportion;
		float scrollBarYMax = scrollBarYMin + 1f/proportion;
		if(proportion > 1){
			GLRenderer.drawRectangleColor(gl, 0.98f, (1f-y-(scrollBarYMin+scrollBarYMax)/2f*height), 0.02f, 1f/proportion*height/2f, 0, 0, 0, 0.2f);
		}

		gl.glEnable(GL10.GL_DEPTH_TEST);
	}

	/**
	 * Appelée permettant de vérifier qu'un point (X,Y) est compris dans la liste
	 * @param _x
	 * @param _y
	 * @return true s'il est compris
	 */
	public boolean isAtPos(float _x, float _y){
		if(_x >= x && _x <= x+width && _y >= y && _y <= y+height)
			return true;
		return false;		
	}

	/**
	 * Méthode de sélection d'un string
	 * @param _x coordonnée X du point sélectionné
	 * @param _y coordonnée Y du point sélectionné
	 */
	public void selectAtPos(float _x, float _y){
		float currentY = y+height-fontSize*2f - yOffset;
		selectedIndex = -1;
		for(int i=0; i<strList.size(); i++){
			// Row i covers (currentY, currentY + 2·fontSize], matching draw; getIndexAtPos uses
			// the same test.
			if(_x >= x && _x <= x+width && _y <= currentY+ fontSize*2f && _y > currentY){
				selectedIndex = i;
				break;
			}

			currentY -= fontSize*2f;
		}
	}

	/**
	 * Méthode d'aide qui retourne l'index situé au point donné dans la liste (-1 si aucun)
	 * @param _x coordonnée X du point sélectionné
	 * @param _y coordonnée Y du point sélectionné
	 * @return l'index dans la liste
	 */
	public int getIndexAtPos(float _x, float _y){
		float currentY = y+height-fontSize*2f - yOffset;

		for(int i=0; i<strList.size(); i++){
			if(_x >= x && _x <= x+width && _y <= currentY+ fontSize*2f && _y > currentY){
				return i;
			}

			currentY -= fontSize*2f;
		}

		return -1;
	}

	/**
	 * Déselectionne la liste
	 */
	public void unselect(){
		selectedIndex = -1;
	}

	/**
	 * Méthode qui retourne l'index sélectionné dans la liste (si rien n'est sélectionné -> -1)
	 * @return l'index
	 */
	public int getSelectedIndex(){
		return selectedIndex;
	}

	/**
	 * Méthode appelée lors d'un move (scroll)
	 * @param _x coordonnée X
	 * @param _y coordonnée Y
	 */
	public void onMove(float _x, float _y){
		// A 0.03 dead zone keeps a small jitter as a tap; once dragging starts, every move scrolls
		// and drops the selection.
		if(Math.abs(_y - lastPosY) > 0.03 || isMove){
			isMove = true;

			yOffset -= _y-lastPosY;
			unselect();

			// Speed in screen units per nanosecond, which draw uses to keep gliding after release.
			currentSpeedMoveY = (_y -lastPosY) / (System.nanoTime() - lastTimePos);
			lastPosY = _y;
			lastTimePos = System.nanoTime();
			checkYOffset();
		}
	}

	/**
	 * Vérifie que l'offset en Y soit compris ou non dans un intervalle donnée (si non modification)
	 */
	protected void checkYOffset(){
		if(yOffset > 0){
			yOffset = 0f;
			currentSpeedMoveY = 0f;
		}
		// Keeps yOffset within [1 - total, 0], total being rows × 2·fontSize: 20 rows at fontSize
		// 0.05 allow [-1, 0]. When everything fits in 1, it stays 0. Any clamp also stops the
		// inertia.
		if(yOffset + strList.size()*fontSize*2f < 1f){
			if(strList.size()*fontSize*2f < 1f)
				yOffset = 0f;
			else
				yOffset = 1f - strList.size()*fontSize*2f;
			currentSpeedMoveY = 0f;
		}
	}

	/**
	 * Appelée à l'appuie du doigt sur l'écran (cas d'une sélection)
	 * @param _x coordonnée X
	 * @param _y coordonnée Y
	 */
	public void onDown(float _x, float _y){
		// A tap while the list is gliding only stops it and selects nothing.
		if(currentSpeedMoveY == 0f && canBeSelected){
			selectAtPos(_x, _y);
		}

		isMove = false;
		lastPosY = _y;
		currentSpeedMoveY = 0f;
	}

	/**
	 * Appelée à la levée du doigt (cas d'une checkbox)
	 * @param _x
	 * @param _y
	 */
	public void onUp(float _x, float _y){
		// Checkboxes toggle only on a release that ends no drag.
		if(displayCheckbox && !isMove){
			int index = getIndexAtPos(_x, _y);
			if(index >= 0 && index < 1000){
				checked[index] = !checked[index];
			}
		}

		isMove = false;
	}

	/**
	 * Vide la liste
	 */
	public void clear(){
		yOffset = 0;
		strList.clear();
		selectedIndex = -1;
		for(int i=0; i<1000; i++){
			checked[i] = false;
		}
	}

	/**
	 * Défini si on peut sélectionner un string ou pas
	 * @param state
	 */
	public void canBeSelected(boolean state){
		canBeSelected = state;
	}

}
