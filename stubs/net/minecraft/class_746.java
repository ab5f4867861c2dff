// Stand-in for the game's player: only what it holds in its main hand.
package net.minecraft;

public class class_746 {
	public class_1799 mainHand = new class_1799(0, 0);

	public class_1799 method_6047() {
		return mainHand;
	}
}
