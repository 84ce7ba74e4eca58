// Stand-in for Minecraft's model part data: cuboids, a transform and named children, baked into model parts.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_5610 {
	private final List<float[]> cuboids;
	private final class_5603 transform;
	private final Map<String, class_5610> children = new LinkedHashMap<>();

	class_5610(List<float[]> cuboids, class_5603 transform) {
		this.cuboids = cuboids;
		this.transform = transform;
	}

	public class_5610 method_32116(String name) { return children.get(name); }

	public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
		class_5610 child = new class_5610(builder.cuboids, transform);
		children.put(name, child);
		return child;
	}

	/**
	 * Records no default pose, which Minecraft's baked part keeps for resetting.
	 */
	class_630 bake() {
		Map<String, class_630> baked = new LinkedHashMap<>();
		children.forEach((name, child) -> baked.put(name, child.bake()));
		class_630 part = new class_630(cuboids, baked);
		part.field_3657 = transform.x();
		part.field_3656 = transform.y();
		part.field_3655 = transform.z();
		part.field_3654 = transform.pitch();
		part.field_3675 = transform.yaw();
		part.field_3674 = transform.roll();
		return part;
	}
}
