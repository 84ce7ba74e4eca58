// Stand-in for Minecraft's animation: a length in seconds and each bone's transformations, with its builder.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lacks the looping flag of Minecraft's animation.
 */
public record class_7184(float length, Map<String, List<class_7179>> bones) {
	public static class class_7185 {
		private final float length;
		private final Map<String, List<class_7179>> bones = new LinkedHashMap<>();

		private class_7185(float length) { this.length = length; }

		public static class_7185 method_41818(float seconds) { return new class_7185(seconds); }
		public class_7185 method_41820(String bone, class_7179 transformation) { bones.computeIfAbsent(bone, b -> new ArrayList<>()).add(transformation); return this; }
		public class_7184 method_41821() { return new class_7184(length, bones); }
	}
}
