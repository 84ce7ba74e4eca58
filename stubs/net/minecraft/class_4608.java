// Stand-in for Minecraft's overlay texture: field_21444 is the packed default coordinate (u 0, v 10), no tint.
package net.minecraft;

public class class_4608 {
	public static final int field_21444 = 10 << 16;
}
