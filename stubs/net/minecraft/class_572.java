// Stand-in for Minecraft's biped model: a body part that leans forward in the sneaking pose.
package net.minecraft;

public class class_572<T extends class_10034> extends EntityModel<T> {
	public final class_630 field_3391;

	public class_572(class_630 root) { field_3391 = root.method_32086("body"); }

	@Override
	public void method_17087(T state) { field_3391.field_3654 = state.field_53410 ? 0.5f : 0; }

	public static class_5609 method_32011(class_5605 dilation, float pivotOffsetY) {
		class_5609 data = new class_5609();
		data.method_32111().method_32117("body", class_5606.method_32108().method_32098(-4, 0, -2, 8, 12, 4, dilation), class_5603.method_32090(0, pivotOffsetY, 0));
		return data;
	}
}
