// Stand-in for Fabric API's client command source: keeps the feedback and error lines for the host to show.
package net.fabricmc.fabric.api.client.command.v2;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

public class FabricClientCommandSource {
	public final List<String> lines = new ArrayList<>();

	public void sendFeedback(class_2561 text) { lines.add(text.string()); }
	public void sendError(class_2561 text) { lines.add("error: " + text.string()); }
}
