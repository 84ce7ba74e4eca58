// Stand-in for Minecraft's status effect instance: an effect, ticks left and an amplifier.
package net.minecraft;

public class class_1293 {
	public final String effect;
	public int duration;
	public final int amplifier;

	public class_1293(String effect, int duration, int amplifier, boolean ambient, boolean particles, boolean icon) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}
}
