// Stand-in for Minecraft's attribute-modifiers component and its builder.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_9285(List<class_1322> modifiers) {
	public static Builder method_57480() { return new Builder(); }

	public static class Builder {
		private final List<class_1322> modifiers = new ArrayList<>();

		/**
		 * Drops attribute and slot, which Minecraft keeps with the modifier.
		 */
		public Builder method_57487(String attribute, class_1322 modifier, class_9274 slot) { modifiers.add(modifier); return this; }
		public class_9285 method_57486() { return new class_9285(modifiers); }
	}
}
