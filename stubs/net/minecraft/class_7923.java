// Stand-in for Minecraft's built-in registries: the item registry, holding the arrow.
package net.minecraft;

public class class_7923 {
	public static final class_2378<class_1792> field_41178 = new class_2378<>();
	static { class_2378.method_10230(field_41178, class_2960.method_60655("minecraft", "arrow"), class_1802.field_8107); }
}
