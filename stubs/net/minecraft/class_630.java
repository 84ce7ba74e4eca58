// Stand-in for Minecraft's model part: pivot, rotation, cuboids and named children, drawn through a matrix stack.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Vector3f;

public class class_630 {
	public float field_3657, field_3656, field_3655, field_3654, field_3675, field_3674;
	private final List<float[]> cuboids;
	private final Map<String, class_630> children;

	public class_630(List<float[]> cuboids, Map<String, class_630> children) {
		this.cuboids = cuboids;
		this.children = children;
	}

	public class_630 method_32086(String name) {
		class_630 child = children.get(name);
		if (child == null) throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	public void method_22703(class_4587 matrices) {
		matrices.peek().translate(field_3657 / 16, field_3656 / 16, field_3655 / 16).rotateZYX(field_3674, field_3675, field_3654);
	}

	public void method_22698(class_4587 matrices, class_4588 consumer, int light, int overlay) {
		matrices.method_22903();
		method_22703(matrices);
		// Emits eight corners per cuboid, ignoring light and overlay; Minecraft writes textured
		// quads per face.
		for (float[] c : cuboids) {
			for (int i = 0; i < 8; i++) {
				Vector3f corner = new Vector3f(c[(i & 1) * 3], c[1 + (i >> 1 & 1) * 3], c[2 + (i >> 2) * 3]).div(16);
				matrices.peek().transformPosition(corner);
				consumer.vertex(corner.x, corner.y, corner.z);
			}
		}
		for (class_630 child : children.values()) child.method_22698(matrices, consumer, light, overlay);
		matrices.method_22909();
	}
}
