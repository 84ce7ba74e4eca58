// Stand-in for Minecraft's item stack: an item, a count and damage.
package net.minecraft;

public class class_1799 {
	/**
	 * The empty stack's item is null here; Minecraft's empty stack gives air.
	 */
	public static final class_1799 EMPTY = new class_1799(null);
	private final class_1792 item;
	private int count = 1;
	private int damage;

	public class_1799(class_1792 item) { this.item = item; }

	public class_1792 getItem() { return item; }
	public boolean method_31574(class_1792 item) { return !method_7960() && this.item == item; }
	public boolean method_7960() { return item == null || count <= 0; }
	public int method_7947() { return count; }
	public void method_7939(int count) { this.count = count; }
	public void method_7934(int amount) { count -= amount; }
	public int method_7919() { return damage; }
	public void method_7974(int damage) { this.damage = damage; }
	public int method_7936() { return item == null ? 0 : item.maxDamage; }

	public class_1799 method_7972() {
		class_1799 copy = new class_1799(item);
		copy.count = count;
		copy.damage = damage;
		return copy;
	}

	public void method_7970(int amount, class_1309 entity, class_1304 slot) {
		damage += amount;
		if (damage >= method_7936()) count = 0;
	}
}
