package com.evmeria.virtualscapeviewer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Composant graphique
 */
public abstract class GLComponent {

	/**
	 * Coordonnée X du composant
	 */
	protected float x;
	/**
	 * Coordonnée Y du composant
	 */
	protected float y;
	/**
	 * largeur du composant
	 */
	protected float width;
	/**
	 * hauteur du composant
	 */
	protected float height;

	/**
	 * Affichage du composant
	 * @param gl
	 */
	public abstract void draw(GL10 gl);
}
