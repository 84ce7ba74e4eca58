// Stand-in for Minecraft's server, which is its own player manager here.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class Server {
	public final List<class_3222> players = new ArrayList<>();

	public Server method_3760() { return this; }
	public List<class_3222> method_14571() { return players; }
}
