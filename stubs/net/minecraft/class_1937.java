// Stand-in for Minecraft's world: keeps the sounds played and the entities spawned.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
	public boolean client;
	public final List<class_3414> sounds = new ArrayList<>();
	public final List<class_1297> entities = new ArrayList<>();

	public boolean method_8608() { return client; }
	public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }
	public boolean method_8649(class_1297 entity) { return entities.add(entity); }
}
