// Stand-in for Minecraft's sound events: the three the mod plays.
package net.minecraft;

public class class_3417 {
	public static final class_6880<class_3414> field_14862 = class_6880.method_40223(sound("item.armor.equip_generic"));
	public static final class_3414 field_15134 = sound("block.piston.extend");
	public static final class_3414 field_14600 = sound("block.dispenser.launch");

	private static class_3414 sound(String path) { return new class_3414(class_2960.method_60655("minecraft", path)); }
}
