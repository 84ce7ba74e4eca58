// Stand-in for Fabric API's server tick events: the end of each server tick.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.Server;

public final class ServerTickEvents {
	public static final Event<EndTick> END_SERVER_TICK = new Event<>();

	public interface EndTick {
		void onEndTick(Server server);
	}
}
