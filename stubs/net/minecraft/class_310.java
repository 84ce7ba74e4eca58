// Stand-in for Minecraft's client: its player, its loaded entity models and its render buffers.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public class_746 field_1724;

	public static class_310 method_1551() { return INSTANCE; }
	public class_310 method_31974() { return this; }
	public class_310 method_22940() { return this; }
	/**
	 * Consumers here drop every vertex, unlike Minecraft's buffers.
	 */
	public class_4597 method_23000() { return layer -> (x, y, z) -> { }; }

	public class_630 method_32072(class_5601 layer) {
		EntityModelLayerRegistry.TexturedModelDataProvider provider = EntityModelLayerRegistry.PROVIDERS.get(layer);
		if (provider == null) throw new IllegalArgumentException("No model for layer " + layer);
		return provider.createModelData().bake();
	}
}
