// Stand-in for Minecraft's biped render state: the sneaking pose.
package net.minecraft;

public class class_10034 {
	public boolean field_53410;
}
