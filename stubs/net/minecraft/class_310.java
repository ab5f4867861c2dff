// Stand-in for the Minecraft client: the one instance, with its open screen, player, controls and frame rate.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public final class_327 field_1772 = new class_327();
	public final class_746 field_1724 = new class_746();
	public final List<class_304> controls = new ArrayList<>();
	public class_437 screen;
	public int fps;

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public void method_1507(class_437 screen) {
		this.screen = screen;
		if (screen != null) screen.open(field_1772);
	}

	public int method_47599() {
		return fps;
	}
}
