// Stand-in for Minecraft's entity: world, position, look angles in degrees, sneaking and a UUID.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
	public class_1937 world;
	public class_243 pos = new class_243(0, 0, 0);
	public float pitch;
	public float yaw;
	public boolean sneaking;
	private final UUID uuid = UUID.randomUUID();

	public UUID method_5667() { return uuid; }
	public boolean method_5715() { return sneaking; }
	public double method_23317() { return pos.field_1352; }
	public double method_23318() { return pos.field_1351; }
	public double method_23321() { return pos.field_1350; }
	public class_243 method_73189() { return pos; }
	/**
	 * Only replaces the position; Minecraft also moves the bounding box.
	 */
	public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }
	public float method_36455() { return pitch; }
	public float method_36454() { return yaw; }
	public class_243 method_5720() { return look(pitch, yaw); }

	static class_243 look(float pitch, float yaw) {
		double p = Math.toRadians(pitch), y = Math.toRadians(yaw);
		return new class_243(-Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
	}
}
