// Stand-in for Minecraft's entity attributes: armor.
package net.minecraft;

public class class_5134 {
	public static final String field_23724 = "armor";
}
