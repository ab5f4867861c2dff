// Stand-in for the game's screen: holds its buttons, prints them when rendered and presses one when clicked.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
	protected class_327 field_22793;
	private final List<class_4185> buttons = new ArrayList<>();

	/**
	 * The title is dropped in this stub, whereas the game's screen keeps it as its title.
	 */
	protected class_437(class_2561 title) {
	}

	void open(class_327 textRenderer) {
		field_22793 = textRenderer;
		buttons.clear();
		method_25426();
	}

	protected void method_25426() {
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		for (class_4185 button : buttons) {
			button.hovered = button.holds(mouseX, mouseY);
			System.out.printf("button \"%s\" at %d,%d %dx%d%n", button.label, button.x, button.y, button.width, button.height);
		}
	}

	protected class_4185 method_37063(class_4185 button) {
		buttons.add(button);
		return button;
	}

	public void click(int x, int y) {
		for (class_4185 button : buttons) {
			if (button.holds(x, y)) {
				button.onPress.method_25306(button);
				return;
			}
		}
	}
}
