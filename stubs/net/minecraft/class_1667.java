// Stand-in for Minecraft's arrow: an owner and a velocity.
package net.minecraft;

public class class_1667 extends class_1297 {
	public final class_1309 owner;
	public class_243 velocity = new class_243(0, 0, 0);

	public class_1667(class_1937 world, class_1309 owner, class_1799 stack, class_1799 shotFrom) {
		this.world = world;
		this.owner = owner;
	}

	public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
		// Ignores roll, divergence and shooter motion, unlike Minecraft's arrow.
		velocity = look(pitch, yaw).method_1021(speed);
	}
}
