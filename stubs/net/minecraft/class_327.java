// Stand-in for the game's text renderer: every character is 6 pixels wide and a line is 9 high.
package net.minecraft;

public class class_327 {
	public final int field_2000 = 9;

	public int method_1727(String text) {
		return 6 * text.length();
	}
}
