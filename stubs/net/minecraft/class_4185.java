// Stand-in for the game's button: a labelled rectangle that runs its action when pressed.
package net.minecraft;

public class class_4185 {
	final class_2561 label;
	final class_4241 onPress;
	int x, y, width, height;
	boolean hovered;

	private class_4185(class_2561 label, class_4241 onPress) {
		this.label = label;
		this.onPress = onPress;
	}

	public static class_7840 method_46430(class_2561 label, class_4241 onPress) {
		return new class_7840(new class_4185(label, onPress));
	}

	public boolean method_49606() {
		return hovered;
	}

	/**
	 * Only the rectangle is tested, unlike the game's widget, which also requires the button to be
	 * active and visible.
	 */
	boolean holds(int px, int py) {
		return px >= x && py >= y && px < x + width && py < y + height;
	}

	public interface class_4241 {
		void method_25306(class_4185 button);
	}

	public static class class_7840 {
		private final class_4185 button;

		class_7840(class_4185 button) {
			this.button = button;
		}

		public class_7840 method_46434(int x, int y, int width, int height) {
			button.x = x;
			button.y = y;
			button.width = width;
			button.height = height;
			return this;
		}

		public class_4185 method_46431() {
			return button;
		}
	}
}
