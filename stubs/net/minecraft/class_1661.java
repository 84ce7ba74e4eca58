// Stand-in for Minecraft's player inventory: 36 slots.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
	public final class_1799[] slots = new class_1799[36];

	{ Arrays.fill(slots, class_1799.EMPTY); }

	/**
	 * Counts 36 slots; Minecraft's size adds armor and offhand.
	 */
	public int method_5439() { return slots.length; }
	public class_1799 method_5438(int slot) { return slots[slot]; }
	public boolean method_7379(class_1799 stack) { return Arrays.stream(slots).anyMatch(s -> s.method_31574(stack.getItem())); }
}
