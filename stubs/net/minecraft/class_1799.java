// Stand-in for the game's item stack: its maximum durability (0 for an item that does not wear) and damage taken.
package net.minecraft;

public record class_1799(int method_7936, int method_7919) {
}
