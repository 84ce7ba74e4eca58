// Stand-in for Fabric API's armor renderer and its registration by item.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.EntityModel;
import net.minecraft.class_10034;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

public interface ArmorRenderer {
	Map<class_1792, ArmorRenderer> RENDERERS = new HashMap<>();

	void render(class_4587 matrices, class_4597 vertexConsumers, class_1799 stack, class_10034 renderState, class_1304 slot, int light, EntityModel<class_10034> contextModel);

	static void register(ArmorRenderer renderer, class_1792... items) {
		// A second renderer for the same item replaces the first here; Fabric throws instead.
		for (class_1792 item : items) RENDERERS.put(item, renderer);
	}
}
