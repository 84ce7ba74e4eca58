// Game driver standing in for the game host: launches the mods through the loader and plays one player, an action a line from standard input.
package net.minecraft;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joml.Vector3f;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.ModLoader;

public class GameDriver {
	private static final class_1304[] ARMOR_SLOTS = {class_1304.HEAD, class_1304.field_6174, class_1304.LEGS, class_1304.FEET};
	private static final String[] RESULTS = {"success", "consume", "pass"};
	public final class_1937 world = new class_1937();
	public final class_3222 player = new class_3222();
	public final Server server = new Server();
	public final CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
	public final FabricClientCommandSource source = new FabricClientCommandSource();
	private final class_572<class_10034> playerModel = new class_572<>(class_5607.method_32110(class_572.method_32011(class_5605.field_27715, 0), 64, 64).bake());
	private int soundsShown, entitiesShown;

	public record Drawn(class_1304 slot, List<class_1921> layers, List<Vector3f> vertices) {
		public Vector3f min() { return bound(false); }
		public Vector3f max() { return bound(true); }

		private Vector3f bound(boolean max) {
			Vector3f bound = new Vector3f(vertices.get(0));
			for (Vector3f v : vertices) if (max) bound.max(v); else bound.min(v);
			return bound;
		}
	}

	public GameDriver() throws Exception {
		ModLoader.launch();
		player.world = world;
		player.method_5814(0, 64, 0);
		server.players.add(player);
		class_310.method_1551().field_1724 = new class_746(player);
		// The item registry is passed as the registry-access argument, where Fabric passes a
		// command registry access.
		for (ClientCommandRegistrationCallback callback : ClientCommandRegistrationCallback.EVENT.listeners) callback.register(dispatcher, class_7923.field_41178);
	}

	public static void main(String[] args) throws Exception {
		GameDriver game = new GameDriver();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			if (line.isBlank()) continue;
			System.out.println("> " + line.trim());
			try {
				game.run(line.trim());
			} catch (RuntimeException e) {
				System.out.println("error: " + e.getMessage());
			}
			game.showEvents();
		}
	}

	public class_1799 give(String id, int count, int damage) {
		String[] parts = id.split(":", 2);
		class_1792 item = class_7923.field_41178.get(class_2960.method_60655(parts[0], parts.length > 1 ? parts[1] : ""));
		if (item == null) throw new IllegalArgumentException("unknown item " + id);
		class_1799 stack = new class_1799(item);
		stack.method_7939(count);
		stack.method_7974(damage);
		class_1799[] slots = player.method_31548().slots;
		// Unlike the game's inventory insert, a new stack never merges into a matching one: it
		// takes the first empty slot, and a full inventory throws instead of returning false.
		for (int i = 0; i < slots.length; i++) {
			if (slots[i].method_7960()) return slots[i] = stack;
		}
		throw new IllegalStateException("inventory full");
	}

	public class_1269 use() {
		class_1799 stack = player.method_5998(class_1268.MAIN_HAND);
		return stack.method_7960() ? class_1269.field_5811 : stack.getItem().method_7836(world, player, class_1268.MAIN_HAND);
	}

	public void release() {
		if (player.activeHand == null) return;
		class_1799 stack = player.method_5998(player.activeHand);
		player.activeHand = null;
		stack.getItem().method_7840(stack, world, player, player.useTimeLeft);
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			if (player.activeHand != null) {
				class_1799 stack = player.method_5998(player.activeHand);
				// The count is lowered before the item sees it and can pass zero without ending
				// the use, whereas the game finishes using an item when its use time runs out.
				if (stack.method_7960()) player.activeHand = null;
				else stack.getItem().method_7852(world, player, stack, --player.useTimeLeft);
			}
			for (ServerTickEvents.EndTick listener : ServerTickEvents.END_SERVER_TICK.listeners) listener.onEndTick(server);
			// Effects count down after the tick listeners run; a duration of -1, the game's
			// infinite marker, drops to -2 and is removed on the first tick here.
			player.effects.values().removeIf(effect -> --effect.duration <= 0);
		}
	}

	public void command(String command) {
		try {
			dispatcher.execute(command, source);
		} catch (CommandSyntaxException e) {
			source.sendError(class_2561.method_43470(e.getMessage()));
		}
	}

	public List<class_1792> tab() {
		ItemGroupEvents.Entries entries = new ItemGroupEvents.Entries();
		for (ItemGroupEvents.ModifyEntries listener : ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners) listener.modifyEntries(entries);
		return entries.items;
	}

	public List<Drawn> render() {
		class_10034 state = new class_10034();
		state.field_53410 = player.method_5715();
		playerModel.method_17087(state);
		List<Drawn> drawn = new ArrayList<>();
		for (class_1304 slot : ARMOR_SLOTS) {
			class_1799 stack = player.method_6118(slot);
			ArmorRenderer renderer = stack.method_7960() ? null : ArmorRenderer.RENDERERS.get(stack.getItem());
			if (renderer == null) continue;
			Drawn d = new Drawn(slot, new ArrayList<>(), new ArrayList<>());
			renderer.render(new class_4587(), layer -> {
				d.layers.add(layer);
				return (x, y, z) -> d.vertices.add(new Vector3f(x, y, z));
			}, stack, state, slot, 0xF000F0, playerModel);
			drawn.add(d);
		}
		return drawn;
	}

	private void run(String line) {
		String[] words = line.split(" +");
		switch (words[0]) {
			case "give" -> System.out.println("gave " + describe(give(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 1, words.length > 3 ? Integer.parseInt(words[3]) : 0)));
			case "sneak", "stand" -> player.sneaking = words[0].equals("sneak");
			case "look" -> { player.pitch = Float.parseFloat(words[1]); player.yaw = Float.parseFloat(words[2]); }
			case "creative", "survival" -> player.creative = words[0].equals("creative");
			case "use" -> System.out.println("use: " + RESULTS[use().ordinal()] + (player.activeHand != null ? ", using" : ""));
			case "release" -> release();
			case "tick" -> tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
			case "tab" -> tab().forEach(item -> System.out.println("combat tab: " + class_7923.field_41178.getId(item)));
			case "render" -> render().forEach(this::show);
			case "status" -> status();
			default -> {
				if (!line.startsWith("/")) throw new IllegalArgumentException("unknown action " + words[0]);
				command(line.substring(1));
			}
		}
	}

	private void show(Drawn d) {
		String slot = d.slot == class_1304.field_6174 ? "chest" : d.slot.name().toLowerCase();
		if (d.vertices.isEmpty()) {
			System.out.println("render " + slot + ": nothing drawn");
			return;
		}
		for (class_1921 layer : d.layers) System.out.println("render " + slot + ": texture " + layer.texture() + (layer.loaded() ? " loaded" : " missing"));
		System.out.printf("render %s (%s): %d cuboids, bounds %s to %s%n", slot, player.method_5715() ? "sneaking" : "standing",
			d.vertices.size() / 8, format(d.min()), format(d.max()));
	}

	private void status() {
		int arrows = Arrays.stream(player.method_31548().slots).filter(s -> s.method_31574(class_1802.field_8107)).mapToInt(class_1799::method_7947).sum();
		System.out.println("hand: " + describe(player.method_5998(class_1268.MAIN_HAND)) + "; chest: " + describe(player.method_6118(class_1304.field_6174)));
		System.out.print("arrows in inventory: " + arrows + "; arrows spawned: " + world.entities.size() + "; effects:");
		player.effects.values().forEach(e -> System.out.print(" " + e.effect + " " + (e.amplifier + 1) + " (" + e.duration + " ticks)"));
		System.out.println(player.effects.isEmpty() ? " none" : "");
	}

	private void showEvents() {
		for (; soundsShown < world.sounds.size(); soundsShown++) System.out.println("sound " + world.sounds.get(soundsShown).id());
		for (; entitiesShown < world.entities.size(); entitiesShown++) {
			if (world.entities.get(entitiesShown) instanceof class_1667 arrow) System.out.println("arrow spawned at " + arrow.pos + " velocity " + arrow.velocity);
		}
		source.lines.forEach(System.out::println);
		source.lines.clear();
	}

	private static String describe(class_1799 stack) {
		if (stack.method_7960()) return "empty";
		String id = class_7923.field_41178.getId(stack.getItem()) + " x" + stack.method_7947();
		return stack.method_7936() > 0 ? id + " damage " + stack.method_7919() + "/" + stack.method_7936() : id;
	}

	private static String format(Vector3f v) { return String.format("(%.3f, %.3f, %.3f)", v.x, v.y, v.z); }
}
