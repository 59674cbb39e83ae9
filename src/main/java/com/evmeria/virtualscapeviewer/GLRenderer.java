package com.evmeria.virtualscapeviewer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Display engine: draws the screen of displayMode (map list, map, info) and hands the touches to
 * it. Its static part is the drawing toolkit of the buttons, lists and tiles: textures, shapes,
 * the font and the shared meshes.
 */
public class GLRenderer implements GLSurfaceView.Renderer {

	/**
	 * Constant -> screen of the map list
	 */
	static final int DM_MAP_LIST = 2;
	/**
	 * Constant -> screen of the map
	 */
	static final int DM_MAP = 3;
	/**
	 * Constant -> info screen
	 */
	static final int DM_INFO = 5;

	/**
	 * The app's activity, set before any GLListCtrl is built
	 */
	public static Activity activity;

	/**
	 * Width of the tile outlines, which follows the zoom
	 */
	public static float lineWidthSurround = 2.0f;

	/**
	 * Font: one square texture a char code, the glyph at its left
	 */
	public static int[] charTextureId = new int[256];
	/**
	 * Font: advance of each char as a share of its texture's width
	 */
	public static float[] charWidth = new float[256];

	/**
	 * Unit quad from -1 to 1 (4-vertex fan) and its texture coordinates
	 */
	public static FloatBuffer vertices, textureBuffer;
	/**
	 * Three small stones inside a hex (4-vertex fans)
	 */
	public static FloatBuffer vertices2, vertices3, vertices4;
	/**
	 * Disc on the hex centre (20-vertex fan)
	 */
	public static FloatBuffer verticesCircle;
	/**
	 * Band along the hex's upper-right edge, where ladders and flags sit (4-vertex fan)
	 */
	public static FloatBuffer verticesCastleBFL;
	/**
	 * Castle wall bands (18 vertices, 6 triangles): along two adjacent edges, two opposite edges,
	 * one edge
	 */
	public static FloatBuffer verticesCorner, verticesStraight, verticesEnd;
	/**
	 * Wall along a row of four hexes (18 vertices, 6 triangles)
	 */
	public static FloatBuffer verticesWall4;
	/**
	 * Door over three hexes in a row (36 vertices, 12 triangles)
	 */
	public static FloatBuffer verticesDoor;
	/**
	 * Wall of the marvel ruins (3-vertex line strip)
	 */
	public static FloatBuffer verticesMarvelWall;
	/**
	 * Line from the hex centre showing a tile's rotation (2-vertex line strip)
	 */
	public static FloatBuffer verticesOrientationLine;

	/**
	 * Hex corners in local space (172 wide, 199 tall), clockwise from the left end of the
	 * upper-left edge: edge k runs from corner k to corner k+1.
	 */
	private static final float[] HEX_CORNERS = {0, 49, 86, 0, 172, 49, 172, 149, 86, 199, 0, 149};

	static {
		vertices = mesh(-1, -1, 1, -1, 1, 1, -1, 1);
		// The top of the bitmap (t = 0) at the top of the quad
		textureBuffer = buffer(new float[] {0, 1, 1, 1, 1, 0, 0, 0});
		vertices2 = mesh(44, 64, 66, 58, 72, 78, 50, 84);
		vertices3 = mesh(104, 86, 126, 84, 130, 104, 108, 108);
		vertices4 = mesh(70, 132, 92, 128, 96, 150, 74, 152);
		float[] circle = new float[40];
		for (int i = 0; i < 20; i++) {
			circle[2 * i] = 86 + 60 * (float) Math.cos(i * Math.PI / 10);
			circle[2 * i + 1] = 100 + 60 * (float) Math.sin(i * Math.PI / 10);
		}
		verticesCircle = mesh(circle);
		verticesCastleBFL = mesh(86, 0, 172, 49, 172, 79, 86, 30);
		verticesCorner = mesh(concat(band(1, 0, .3f), band(2, 0, .3f)));
		verticesStraight = mesh(concat(band(1, 0, .3f), band(4, 0, .3f)));
		verticesEnd = mesh(concat(band(1, 0, .15f), band(1, .15f, .3f)));
		// Rectangles as x1, y1, x2, y2 along the line y = 100 of hex centres, 172 apart
		verticesWall4 = mesh(rectangles(0, 80, 229, 120, 229, 80, 459, 120, 459, 80, 688, 120));
		verticesDoor = mesh(rectangles(0, 88, 172, 112, 344, 88, 516, 112, 150, 70, 200, 130,
				316, 70, 366, 130, 200, 92, 256, 108, 260, 92, 316, 108));
		verticesMarvelWall = mesh(86, 100, 172, 249, 688, 249);
		verticesOrientationLine = mesh(0, 0, 60, 0);
	}

	/**
	 * Width and height of the window in pixels
	 */
	public float windowWidth, windowHeight;
	/**
	 * Screen shown (DM_MAP_LIST, DM_MAP, DM_INFO)
	 */
	public int displayMode;

	/**
	 * Values of the accelerometer
	 */
	float orientationX, orientationY;

	/**
	 * Width over height of the window, by which text in the 0..1 screen space is narrowed
	 */
	private static float aspect = 1;

	private VirtualscapeDoc doc;
	private GLViewMap viewMap;
	/**
	 * File names of the maps
	 */
	private GLListCtrl mapList;
	private int textureMsgId = -1;

	/**
	 * Builds the document of the maps, the map screen and the map list
	 * @param activity the app's activity
	 */
	public GLRenderer(Activity activity) {
		GLRenderer.activity = activity;
		doc = new VirtualscapeDoc();
		viewMap = new GLViewMap(this);
		viewMap.setDoc(doc);
		mapList = new GLListCtrl(0f, 0f, 1f, 1f, 0.03f, 0.7f, 0.85f, 1f);
		for (File file : doc.fileList) {
			mapList.addString(file.getName());
		}
		displayMode = DM_MAP_LIST;
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		gl.glClearColor(1f, 1f, 1f, 1f);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		// The scene is flat: the order of drawing alone decides what covers what
		gl.glDepthFunc(GL10.GL_ALWAYS);

		// Textures belong to the context: those of an earlier one are made again
		GLButton.textureIdUnselected = -1;
		doc.textureGridId = -1;
		textureMsgId = -1;

		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);
		paint.setTextSize(26);
		int[] ids = new int[256];
		gl.glGenTextures(256, ids, 0);
		for (int c = 0; c < 256; c++) {
			Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
			String str = String.valueOf((char) c);
			new Canvas(bitmap).drawText(str, 0, 25, paint);
			charWidth[c] = paint.measureText(str) / 32f;
			charTextureId[c] = ids[c];
			upload(gl, ids[c], bitmap, false);
		}
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		gl.glViewport(0, 0, width, height);
		windowWidth = width;
		windowHeight = height;
		aspect = windowWidth / windowHeight;
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		if (displayMode == DM_MAP) {
			viewMap.drawFrame(gl);
			return;
		}
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		// The 0..1 screen space with y upward, as the lists test it
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		gl.glOrthof(0f, 1f, 0f, 1f, 1f, -1f);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();

		if (displayMode == DM_INFO) {
			doc.drawInfo(gl);
		} else if (!doc.fileList.isEmpty()) {
			mapList.draw(gl);
		} else {
			if (textureMsgId < 0) {
				textureMsgId = loadTexture(gl, R.drawable.msg, "", false);
			}
			drawRectangle(gl, 0.5f, 0.5f, 0.46f, 0.1f, textureMsgId, 1f, 0);
			drawString(gl, 0.04f, 0.48f, 0.96f, 0.02f, 0f, 0f, 0f, 1f,
					"No map: put the .hsc files in the folder Virtualscape of the storage", 2, false);
		}
	}

	/**
	 * Turns a pixel of the window into the 0..1 screen space with y upward
	 */
	private float toX(float x) {
		return x / windowWidth;
	}

	private float toY(float y) {
		return 1f - y / windowHeight;
	}

	/**
	 * The list of the screen shown, when it is not the map
	 */
	private GLListCtrl list() {
		return displayMode == DM_INFO ? doc.infoList : mapList;
	}

	/**
	 * First finger down, in pixels
	 * @param x
	 * @param y
	 */
	public void onDown(float x, float y) {
		if (displayMode == DM_MAP) {
			viewMap.onDown(toX(x), toY(y));
		} else {
			list().onDown(toX(x), toY(y));
		}
	}

	/**
	 * First finger moving, in pixels
	 * @param x
	 * @param y
	 */
	public void onMove(float x, float y) {
		if (displayMode == DM_MAP) {
			viewMap.onMove(toX(x), toY(y));
		} else {
			list().onMove(toX(x), toY(y));
		}
	}

	/**
	 * First finger up, in pixels. On the map list, a row still selected (no drag since the finger
	 * went down) opens its map.
	 * @param x
	 * @param y
	 */
	public void onUp(float x, float y) {
		if (displayMode == DM_MAP) {
			viewMap.onUp(toX(x), toY(y));
		} else if (displayMode == DM_INFO) {
			doc.infoList.onUp(toX(x), toY(y));
		} else {
			int index = mapList.getSelectedIndex();
			mapList.onUp(toX(x), toY(y));
			mapList.unselect();
			if (index >= 0 && viewMap.loadMap(index) == VirtualscapeDoc.LMR_SUCCESS) {
				displayMode = DM_MAP;
			}
		}
	}

	/**
	 * Second finger down, in pixels
	 * @param x
	 * @param y
	 */
	public void onDown2(float x, float y) {
		if (displayMode == DM_MAP) {
			viewMap.onDown2(toX(x), toY(y));
		}
	}

	/**
	 * Second finger moving, in pixels
	 * @param x
	 * @param y
	 */
	public void onMove2(float x, float y) {
		if (displayMode == DM_MAP) {
			viewMap.onMove2(toX(x), toY(y));
		}
	}

	/**
	 * Second finger up, in pixels
	 * @param x
	 * @param y
	 */
	public void onUp2(float x, float y) {
		if (displayMode == DM_MAP) {
			viewMap.onUp2(toX(x), toY(y));
		}
	}

	/**
	 * Back key: info -> map -> list of maps -> the activity ends
	 */
	public void onBack() {
		if (displayMode == DM_INFO) {
			displayMode = DM_MAP;
		} else if (displayMode == DM_MAP) {
			displayMode = DM_MAP_LIST;
		} else {
			activity.finish();
		}
	}

	/**
	 * Keeps the values of the accelerometer
	 * @param x
	 * @param y
	 */
	public void setOrientation(float x, float y) {
		orientationX = x;
		orientationY = y;
	}

	/**
	 * Loads a texture from the app's resources
	 * @param gl
	 * @param resId id of the resource (R.drawable...)
	 * @param name name of the texture, which the callers leave empty: the resource alone tells it
	 * @param repeat true if the texture repeats past 0..1
	 * @return id of the texture
	 */
	public static int loadTexture(GL10 gl, int resId, String name, boolean repeat) {
		int[] ids = new int[1];
		gl.glGenTextures(1, ids, 0);
		upload(gl, ids[0], BitmapFactory.decodeResource(activity.getResources(), resId), repeat);
		return ids[0];
	}

	private static void upload(GL10 gl, int textureId, Bitmap bitmap, boolean repeat) {
		int wrap = repeat ? GL10.GL_REPEAT : GL10.GL_CLAMP_TO_EDGE;
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, wrap);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, wrap);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
		bitmap.recycle();
	}

	/**
	 * Draws a textured rectangle
	 * @param gl
	 * @param x X of the centre
	 * @param y Y of the centre
	 * @param width half width
	 * @param height half height
	 * @param textureId
	 * @param alpha
	 * @param angle rotation in degrees about the centre
	 */
	public static void drawRectangle(GL10 gl, float x, float y, float width, float height, int textureId, float alpha, float angle) {
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
		gl.glColor4f(1f, 1f, 1f, alpha);
		gl.glPushMatrix();
		gl.glTranslatef(x, y, 0);
		gl.glRotatef(angle, 0, 0, 1);
		gl.glScalef(width, height, 1);
		drawQuad(gl, GL10.GL_TRIANGLE_FAN);
		gl.glPopMatrix();
	}

	/**
	 * Draws a rectangle of one colour
	 * @param gl
	 * @param x X of the centre
	 * @param y Y of the centre
	 * @param width half width
	 * @param height half height
	 */
	public static void drawRectangleColor(GL10 gl, float x, float y, float width, float height, float r, float g, float b, float a) {
		drawColor(gl, x, y, width, height, r, g, b, a, GL10.GL_TRIANGLE_FAN);
	}

	/**
	 * Draws the outline of a rectangle, as drawRectangleColor
	 */
	public static void drawFrame(GL10 gl, float x, float y, float width, float height, float r, float g, float b, float a) {
		drawColor(gl, x, y, width, height, r, g, b, a, GL10.GL_LINE_LOOP);
	}

	private static void drawColor(GL10 gl, float x, float y, float width, float height, float r, float g, float b, float a, int mode) {
		gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glColor4f(r, g, b, a);
		gl.glPushMatrix();
		gl.glTranslatef(x, y, 0);
		gl.glScalef(width, height, 1);
		drawQuad(gl, mode);
		gl.glPopMatrix();
	}

	private static void drawQuad(GL10 gl, int mode) {
		vertices.position(0);
		textureBuffer.position(0);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertices);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);
		gl.glDrawArrays(mode, 0, 4);
	}

	/**
	 * Draws a text, each char in a cell 2*size tall whose bottom is at y
	 * @param gl
	 * @param x left edge
	 * @param y bottom edge
	 * @param xMax right edge
	 * @param size half height of the chars
	 * @param text
	 * @param align 0 left, 1 right, 2 centred between x and xMax
	 * @param cut true drops the chars that would pass xMax
	 */
	public static void drawString(GL10 gl, float x, float y, float xMax, float size, float r, float g, float b, float a, String text, int align, boolean cut) {
		float width = 0;
		for (int i = 0; i < text.length(); i++) {
			width += advance(text.charAt(i), size);
		}
		if (align == 1) {
			x = xMax - width;
		} else if (align == 2) {
			x += (xMax - x - width) / 2f;
		}

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glColor4f(r, g, b, a);
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// A char outside the font is skipped
			if (c >= charTextureId.length || (cut && x + advance(c, size) > xMax)) {
				continue;
			}
			gl.glBindTexture(GL10.GL_TEXTURE_2D, charTextureId[c]);
			gl.glPushMatrix();
			gl.glTranslatef(x + size / aspect, y + size, 0);
			gl.glScalef(size / aspect, size, 1);
			drawQuad(gl, GL10.GL_TRIANGLE_FAN);
			gl.glPopMatrix();
			x += advance(c, size);
		}
	}

	private static float advance(char c, float size) {
		return c < charWidth.length ? charWidth[c] * 2 * size / aspect : 0;
	}

	/**
	 * Draws a text whose part after a tab starts at xTab, as drawString
	 */
	public static void drawStringTab(GL10 gl, float x, float y, float xTab, float xMax, float size, float r, float g, float b, float a, String text, int align, boolean cut) {
		int tab = text.indexOf('\t');
		if (tab < 0) {
			drawString(gl, x, y, xMax, size, r, g, b, a, text, align, cut);
		} else {
			drawString(gl, x, y, xTab, size, r, g, b, a, text.substring(0, tab), align, cut);
			drawString(gl, xTab, y, xMax, size, r, g, b, a, text.substring(tab + 1), align, cut);
		}
	}

	/**
	 * Direct buffer of floats in the native order, as GL reads them
	 */
	private static FloatBuffer buffer(float[] values) {
		FloatBuffer fb = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		fb.put(values);
		fb.position(0);
		return fb;
	}

	/**
	 * Mesh of the points x, y given, at z = 0
	 */
	private static FloatBuffer mesh(float... xy) {
		float[] xyz = new float[xy.length / 2 * 3];
		for (int i = 0; i < xy.length / 2; i++) {
			xyz[3 * i] = xy[2 * i];
			xyz[3 * i + 1] = xy[2 * i + 1];
		}
		return buffer(xyz);
	}

	private static float[] concat(float[] first, float[] second) {
		float[] all = new float[first.length + second.length];
		System.arraycopy(first, 0, all, 0, first.length);
		System.arraycopy(second, 0, all, first.length, second.length);
		return all;
	}

	/**
	 * Band along the hex edge given, between its copies drawn in towards the centre by the shares
	 * from and to: three triangles
	 */
	private static float[] band(int edge, float from, float to) {
		float[] p = new float[10];
		for (int i = 0; i < 4; i++) {
			int corner = 2 * ((edge + i % 2) % 6);
			float share = i < 2 ? from : to;
			p[2 * i] = HEX_CORNERS[corner] + share * (86 - HEX_CORNERS[corner]);
			p[2 * i + 1] = HEX_CORNERS[corner + 1] + share * (100 - HEX_CORNERS[corner + 1]);
		}
		// Middle of the outer side
		p[8] = (p[0] + p[2]) / 2;
		p[9] = (p[1] + p[3]) / 2;
		return new float[] {p[0], p[1], p[8], p[9], p[4], p[5],
				p[8], p[9], p[6], p[7], p[4], p[5],
				p[8], p[9], p[2], p[3], p[6], p[7]};
	}

	/**
	 * Two triangles for each rectangle x1, y1, x2, y2
	 */
	private static float[] rectangles(float... r) {
		float[] xy = new float[r.length * 3];
		for (int i = 0; i < r.length; i += 4) {
			float[] two = {r[i], r[i + 1], r[i + 2], r[i + 1], r[i + 2], r[i + 3],
					r[i], r[i + 1], r[i + 2], r[i + 3], r[i], r[i + 3]};
			System.arraycopy(two, 0, xy, i * 3, 12);
		}
		return xy;
	}
}
