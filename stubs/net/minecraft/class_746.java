// Stand-in for Minecraft's client player, whose sneaking pose follows the server player's sneaking.
package net.minecraft;

public class class_746 {
	private final class_1297 player;

	public class_746(class_1297 player) { this.player = player; }

	public boolean method_18276() { return player.method_5715(); }
}
