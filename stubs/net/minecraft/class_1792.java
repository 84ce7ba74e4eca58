// Stand-in for Minecraft's item: max damage, components, and the use callbacks with their defaults.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 {
	final int maxDamage;
	public final Map<String, Object> components;

	public class_1792(class_1793 settings) {
		maxDamage = settings.maxDamage;
		components = settings.components;
	}

	public class_1269 method_7836(class_1937 world, class_1657 player, class_1268 hand) { return class_1269.field_5811; }
	public void method_7852(class_1937 world, class_1309 entity, class_1799 stack, int remainingTicks) {}
	public boolean method_7840(class_1799 stack, class_1937 world, class_1309 entity, int remainingTicks) { return false; }
	public int method_7881(class_1799 stack, class_1309 entity) { return 0; }

	public static class class_1793 {
		int maxDamage;
		final Map<String, Object> components = new HashMap<>();

		/**
		 * Ignores the key, which Minecraft's item constructor requires.
		 */
		public class_1793 method_63686(class_5321<class_1792> key) { return this; }
		public class_1793 method_7895(int maxDamage) { this.maxDamage = maxDamage; return this; }
		public class_1793 method_57349(String type, Object value) { components.put(type, value); return this; }
	}
}
