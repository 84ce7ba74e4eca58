// Stand-in for Minecraft's player: an inventory whose slot 0 is the main hand, and a creative flag.
package net.minecraft;

public class class_1657 extends class_1309 {
	private final class_1661 inventory = new class_1661();
	public boolean creative;

	public class_1661 method_31548() { return inventory; }
	public boolean method_68878() { return creative; }
	public double method_5751() { return 1.62; }

	@Override
	public class_1799 method_6118(class_1304 slot) { return slot == class_1304.MAINHAND ? inventory.slots[0] : super.method_6118(slot); }
}
