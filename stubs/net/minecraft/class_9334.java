// Stand-in for Minecraft's data component types: equippable and attribute modifiers.
package net.minecraft;

public class class_9334 {
	public static final String field_54196 = "equippable";
	public static final String field_49636 = "attribute_modifiers";
}
