// Stand-in for Minecraft's render layer: an entity texture read from the classpath.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public record class_1921(class_2960 texture, boolean loaded) {
	public static class_1921 method_25448(class_2960 texture) {
		try (InputStream in = class_1921.class.getResourceAsStream("/assets/" + texture.namespace() + "/" + texture.path())) {
			if (in != null && ImageIO.read(in) != null) return new class_1921(texture, true);
		} catch (IOException e) {
			// reported below
		}
		System.err.println("Missing texture " + texture);
		return new class_1921(texture, false);
	}
}
