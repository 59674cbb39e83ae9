package com.evmeria.virtualscapeviewer;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the GPU, which Robolectric does not give: a GL10 that draws nothing, records the
 * draws it gets with the texture bound to them, and hands out texture ids from glGenTextures.
 * The texts of a frame are read back from the font textures (GLRenderer.charTextureId).
 */
public class RecordingGL implements InvocationHandler {

	/**
	 * One glDrawArrays: its primitive, its vertex count, the texture in use (0 for none) and how
	 * many colours were set before it
	 */
	public static class Draw {
		public final int mode;
		public final int count;
		public final int texture;
		final int colours;

		Draw(int mode, int count, int texture, int colours) {
			this.mode = mode;
			this.count = count;
			this.texture = texture;
			this.colours = colours;
		}
	}

	public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, this);
	public final List<Draw> draws = new ArrayList<Draw>();
	private int lastTextureId;
	private int boundTexture;
	private boolean textureOn;
	private int colours;

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		String name = method.getName();
		if (name.equals("glGenTextures")) {
			int[] ids = (int[]) args[1];
			for (int i = 0; i < (Integer) args[0]; i++) {
				ids[(Integer) args[2] + i] = ++lastTextureId;
			}
		} else if (name.equals("glBindTexture")) {
			boundTexture = (Integer) args[1];
		} else if ((name.equals("glEnable") || name.equals("glDisable")) && (Integer) args[0] == GL10.GL_TEXTURE_2D) {
			textureOn = name.equals("glEnable");
		} else if (name.startsWith("glColor4")) {
			colours++;
		} else if (name.equals("glDrawArrays")) {
			draws.add(new Draw((Integer) args[0], (Integer) args[2], textureOn ? boundTexture : 0, colours));
		}
		Class<?> type = method.getReturnType();
		return type == int.class ? Integer.valueOf(0) : type == boolean.class ? Boolean.FALSE : null;
	}

	/**
	 * The char whose font texture a draw used, or -1
	 */
	private static int charOf(Draw draw) {
		for (int c = 0; draw.texture != 0 && c < GLRenderer.charTextureId.length; c++) {
			if (GLRenderer.charTextureId[c] == draw.texture) {
				return c;
			}
		}
		return -1;
	}

	/**
	 * The texts drawn, in order: a text is a run of chars drawn one after the other in one colour
	 */
	public List<String> texts() {
		List<String> texts = new ArrayList<String>();
		StringBuilder text = new StringBuilder();
		int colour = -1;
		for (Draw draw : draws) {
			int c = charOf(draw);
			if ((c < 0 || draw.colours != colour) && text.length() > 0) {
				texts.add(text.toString());
				text.setLength(0);
			}
			if (c >= 0) {
				text.append((char) c);
				colour = draw.colours;
			}
		}
		if (text.length() > 0) {
			texts.add(text.toString());
		}
		return texts;
	}

	/**
	 * How many draws of each primitive, texts left out
	 */
	public Map<String, Integer> shapes() {
		String[] names = {"POINTS", "LINES", "LINE_LOOP", "LINE_STRIP", "TRIANGLES", "TRIANGLE_STRIP", "TRIANGLE_FAN"};
		Map<String, Integer> shapes = new TreeMap<String, Integer>();
		for (Draw draw : draws) {
			if (charOf(draw) < 0) {
				shapes.merge(names[draw.mode], 1, Integer::sum);
			}
		}
		return shapes;
	}
}
