// Stand-in for Minecraft's vertex consumer: takes vertex positions.
package net.minecraft;

public interface class_4588 {
	void vertex(float x, float y, float z);
}
