// Stand-in for Minecraft's equippable component and its builder.
package net.minecraft;

public record class_10192(class_1304 slot, class_6880<class_3414> equipSound, class_5321<class_10394> asset) {
	public static Builder method_64202(class_1304 slot) { return new Builder(slot); }

	public static class Builder {
		private final class_1304 slot;
		/**
		 * Stays null unless set; the game's builder starts from the generic equip sound.
		 */
		private class_6880<class_3414> equipSound;
		private class_5321<class_10394> asset;

		Builder(class_1304 slot) { this.slot = slot; }

		public Builder method_64205(class_6880<class_3414> equipSound) { this.equipSound = equipSound; return this; }
		public Builder method_64204(class_5321<class_10394> asset) { this.asset = asset; return this; }
		public class_10192 method_64203() { return new class_10192(slot, equipSound, asset); }
	}
}
