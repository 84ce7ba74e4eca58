// Stand-in for Minecraft's living entity: equipment, effects and the use of a held item.
package net.minecraft;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
	private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
	public final Map<String, class_1293> effects = new LinkedHashMap<>();
	public class_1268 activeHand;
	public int useTimeLeft;

	public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.EMPTY); }
	public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
	public class_1799 method_5998(class_1268 hand) { return method_6118(hand == class_1268.MAIN_HAND ? class_1304.MAINHAND : class_1304.OFFHAND); }
	public void method_6092(class_1293 effect) { effects.put(effect.effect, effect); }
	/**
	 * Only clears the hand; Minecraft also empties the active stack and zeroes the use time.
	 */
	public void method_6021() { activeHand = null; }

	public void method_6019(class_1268 hand) {
		class_1799 stack = method_5998(hand);
		activeHand = hand;
		useTimeLeft = stack.getItem().method_7881(stack, this);
	}
}
