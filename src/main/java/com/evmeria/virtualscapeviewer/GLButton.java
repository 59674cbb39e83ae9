package com.evmeria.virtualscapeviewer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Composant bouton
 */
public class GLButton extends GLComponent{

	/**
	 * Texture de bouton non sélectionné
	 */
	public static int textureIdUnselected = -1;
	/**
	 * Texture de bouton non disponible
	 */
	public static int textureIdUnavailable = -1;
	/**
	 * Texture de bouton sélectionné
	 */
	public static int textureIdSelected = -1;

	/**
	 * Texture de "droite" de bouton non sélectionné
	 */
	public static int textureIdRightUnselected = -1;
	/**
	 * Texture de "droite" de bouton non disponible
	 */
	public static int textureIdRightUnavailable = -1;
	/**
	 * Texture de "droite" de bouton sélectionné
	 */
	public static int textureIdRightSelected = -1;

	/**
	 * Texte du bouton
	 */
	private String title;
	/**
	 * true si le bouton est sélectionné
	 */
	private boolean selected;
	/**
	 * true si le bouton est disponible
	 */
	private boolean available;
	/**
	 * type du bouton (BT_STANDARD, BT_RIGHT, ...)
	 */
	private int buttonType;

	/**
	 * Constante -> bouton standard
	 */
	public static final int BT_STANDARD = 0;

	/**
	 * Constante -> bouton de "droite"
	 */
	public static final int BT_RIGHT = 1;

	/**
	 * Constructeur d'un bouton
	 * @param x coordonnée X
	 * @param y coordonnée Y
	 * @param width largeur du bouton
	 * @param height hauteur du bouton
	 * @param title texte du bouton
	 * @param buttonType constante indiquant le type du bouton (BT_STANDARD, BT_RIGHT, ...)
	 */
	public GLButton(float x, float y, float width, float height, String title, int buttonType) {
		super();
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.title = title;
		this.buttonType = buttonType;
		selected = false;
		available = true;
	}

    @Override
	public void draw(GL10 gl) {
		// Disable hidden surface removal
		gl.glDisable(GL10.GL_DEPTH_TEST);

		//Chargement des textures si elles ne sont pas chargées
		if(textureIdUnselected < 0){
			// Texture ids are static, so all buttons share them, and they load on the first draw,
			// when a GL context exists. Only textureIdUnselected is tested because all six are
			// loaded together.
			textureIdUnselected = GLRenderer.loadTexture(gl, R.drawable.buttonunselected, "", false);
			textureIdUnavailable = GLRenderer.loadTexture(gl, R.drawable.buttonunavailable, "", false);
			textureIdSelected = GLRenderer.loadTexture(gl, R.drawable.buttonselected, "", false);

			textureIdRightUnselected = GLRenderer.loadTexture(gl, R.drawable.buttonrightunselected, "", false);
			textureIdRightUnavailable = GLRenderer.loadTexture(gl, R.drawable.buttonrightunavailable, "", false);
			textureIdRightSelected = GLRenderer.loadTexture(gl, R.drawable.buttonrightselected, "", false);
		}
		
		//Affichage de la texture adaptée (selon la situation)
		if(selected){
			if(buttonType == BT_RIGHT){
				// drawRectangle takes the centre and half-sizes: x=0.1 and width=0.2 give a centre
				// of 0.2 and a half-width of 0.1.
				GLRenderer.drawRectangle(gl, x+width/2f, y+ height/2f, width/2f, height/2f, textureIdRightSelected, 0.8f, 0);
			}
			else{
				GLRenderer.drawRectangle(gl, x+width/2f, y+ height/2f, width/2f, height/2f, textureIdSelected, 0.8f, 0);
			}
		}
		else if(available){
			if(buttonType == BT_RIGHT){
				GLRenderer.drawRectangle(gl, x+width/2f, y+ height/2f, width/2f, height/2f, textureIdRightUnselected, 0.8f, 0);
			}
			else{
				GLRenderer.drawRectangle(gl, x+width/2f, y+ height/2f, width/2f, height/2f, textureIdUnselected, 0.8f, 0);
			}
		}
		else{
			if(buttonType == BT_RIGHT){
				GLRenderer.drawRectangle(gl, x+width/2f, y+ height/2f, width/2f, height/2f, textureIdRightUnavailable, 0.8f, 0);
			}
			else{
				GLRenderer.drawRectangle(gl, x+width/2f, y+ height/2f, width/2f, height/2f, textureIdUnavailable, 0.8f, 0);
			}
		}

		//Affichage du texte sur le bouton
		GLRenderer.drawString(gl,x,y+height/10f,x+width,height/2.2f,0,0,0,1f,title, 2, false);

		// The button and its text were drawn without depth testing so they cover the scene; it is
		// turned back on for what follows.
		gl.glEnable(GL10.GL_DEPTH_TEST);
	}
	
	/**
	 * Appelée pour vérifier si le point (X,Y) correspond à un point du bouton
	 * @param _x
	 * @param _y
	 * @return true si le point est du bouton
	 */
	public boolean isAtPos(float _x, float _y){
		// Edges count as inside.
		if(_x >= x && _x <= x+width && _y >= y && _y <= y+height)
			return true;
		return false;		
	}

	/**
	 * Permet de sélectionner un bouton
	 * @param sel
	 */
	public void setSelected(boolean sel){
		// Ignored while unavailable, which keeps the rule that a selected button is always
		// available.
		if(available)
			selected = sel;
	}
	
	/**
	 * Permet de rendre disponible un bouton
	 * @param avail
	 */
	public void setAvailable(boolean avail){
		available = avail;
		// Making a button unavailable also drops its selection, so the unavailable texture is
		// reached only when neither flag is set.
		if(!available)
			selected = false;
	}

}
