// Stand-in for the game's draw context: prints each draw call as one line instead of drawing it.
package net.minecraft;

public class class_332 {
	public void method_51737(int x1, int y1, int x2, int y2, int z, int argb) {
		System.out.printf("fill %d,%d to %d,%d z %d colour %08x%n", x1, y1, x2, y2, z, argb);
	}

	public void method_51433(class_327 renderer, String text, int x, int y, int argb, boolean shadow) {
		System.out.printf("text \"%s\" at %d,%d colour %08x shadow %b%n", text, x, y, argb, shadow);
	}

	public void method_51427(class_1799 stack, int x, int y) {
		System.out.printf("item max %d damage %d at %d,%d 16x16%n", stack.method_7936(), stack.method_7919(), x, y);
	}

	public void method_49601(int x, int y, int width, int height, int argb) {
		System.out.printf("border %d,%d %dx%d colour %08x%n", x, y, width, height, argb);
	}

	/**
	 * u, v and the texture size are ignored here, while the game uses them to choose the region of
	 * the texture it draws.
	 */
	public void method_25290(class_2960 id, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		boolean found = class_332.class.getResource("/assets/" + id.namespace() + "/" + id.path()) != null;
		System.out.printf("texture %s at %d,%d %dx%d%s%n", id, x, y, width, height, found ? "" : " missing");
	}
}
