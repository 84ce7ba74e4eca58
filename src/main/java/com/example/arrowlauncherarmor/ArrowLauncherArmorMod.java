/*
 * Registers the chest-slot item with a maximum damage of 1153, adds it to a creative tab, and
 * drives its firing from a server tick handler. At the end of each server tick, every player
 * wearing the item in the chest slot gets a short slowness renewal. A sneaking wearer also fires
 * an arrow pair from the shoulders, about one volley every three ticks. Each volley costs one
 * durability point outside creative. Two static UUID-keyed maps hold the previous tick's sneak
 * state and the count since the last volley.
 */
package com.example.arrowlauncherarmor;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_10191;
import net.minecraft.class_10192;
import net.minecraft.class_10394;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1322;
import net.minecraft.class_1667;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.minecraft.class_9334;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ArrowLauncherArmorMod implements ModInitializer {
	public static final String MOD_ID = "arrowlauncherarmor";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public static final class_5321<class_10394> ARROW_LAUNCHER_ARMOR_EQUIPMENT_KEY =
		class_5321.method_29179(class_10191.field_55214, class_2960.method_60655(MOD_ID, MOD_ID));

	public static final class_2960 ARROW_LAUNCHER_ARMOR_ID = class_2960.method_60655(MOD_ID, MOD_ID);
	/**
	 * The equippable component binds the item to the chest slot with a sound and the equipment key
	 * above. The attribute modifier adds 0.0 to class_5134.field_23724 in the chest group.
	 */
	public static final class_1792 ARROW_LAUNCHER_ARMOR = new ArrowLauncherArmorItem(
		new class_1792.class_1793()
			.method_63686(class_5321.method_29179(class_7924.field_41197, ARROW_LAUNCHER_ARMOR_ID))
			.method_7895(1153)
			.method_57349(class_9334.field_54196, class_10192.method_64202(class_1304.field_6174)
				.method_64205(class_6880.method_40223(class_3417.field_14862.comp_349()))
				.method_64204(ARROW_LAUNCHER_ARMOR_EQUIPMENT_KEY)
				.method_64203())
			.method_57349(class_9334.field_49636, class_9285.method_57480()
				.method_57487(class_5134.field_23724, new class_1322(class_2960.method_60655(MOD_ID, "armor"), 0.0, class_1322.class_1323.field_6328), class_9274.field_49222)
				.method_57486())
	);

	/**
	 * The counter only advances while a sneaking wearer reaches handleArrowFiring, so a pause in
	 * sneaking freezes it.
	 */
	private static final Map<UUID, Integer> ticksSinceLastShot = new HashMap<>();
	private static final int FIRE_RATE_TICKS = 2; // Ticks to wait between volleys while sneaking

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Arrow Launcher Armor Mod");

		class_2378.method_10230(class_7923.field_41178, ARROW_LAUNCHER_ARMOR_ID, ARROW_LAUNCHER_ARMOR);

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
			entries.method_45421(ARROW_LAUNCHER_ARMOR);
		});

		ServerTickEvents.END_SERVER_TICK.register(server -> {
			for (class_3222 player : server.method_3760().method_14571()) {
				class_1799 chestItem = player.method_6118(class_1304.field_6174);
				if (chestItem.method_31574(ARROW_LAUNCHER_ARMOR)) {
					applySlowness(player);
					
					boolean isShiftKeyDown = player.method_5715();
					UUID playerId = player.method_5667();
					// The default of false makes the start sound play on the first sneaking tick
					// seen for a player.
					boolean wasShifting = wasShiftKeyDown.getOrDefault(playerId, false);
					
					if (isShiftKeyDown) {
						// Only handle firing when sneaking
						if (!wasShifting) {
							// Just started sneaking - play start sound
							player.method_51469().method_43128(
								null,
								player.method_23317(),
								player.method_23318(),
								player.method_23321(),
								class_3417.field_15134,
								class_3419.field_15248,
								1.0f,
								1.0f
							);
						}
						handleArrowFiring(player, chestItem);
					}
					
					// Stored only while the armor is worn, so after removing it the last value
					// stays until it is worn again.
					wasShiftKeyDown.put(playerId, isShiftKeyDown);
				}
			}
		});
	}

	/**
	 * This map is initialized when the class loads, before onInitialize registers the handler that
	 * reads it.
	 */
	private static final Map<UUID, Boolean> wasShiftKeyDown = new HashMap<>();

	private void applySlowness(class_3222 player) {
		// Short Slowness I, renewed every tick while the armor is worn
		player.method_6092(new class_1293(class_1294.field_5909, 2, 0, false, false, false));
	}

	private void handleArrowFiring(class_3222 player, class_1799 armorStack) {
		// Can't fire when only 1 durability is left
		if (armorStack.method_7919() >= armorStack.method_7936() - 1) {
			return;
		}

		UUID playerId = player.method_5667();
		// The default of FIRE_RATE_TICKS lets the first volley go out at once. Afterwards the
		// counter goes 0 to 1 to 2 and then fires, giving one volley per three ticks.
		int ticksSince = ticksSinceLastShot.getOrDefault(playerId, FIRE_RATE_TICKS);

		if (ticksSince < FIRE_RATE_TICKS) {
			ticksSinceLastShot.put(playerId, ticksSince + 1);
			return;
		}

		// Fire a pair of arrows from the shoulders
		fireArrows(player);
		
		// Use one durability per volley
		// Don't consume durability in creative mode
		if (!player.method_68878()) {
			armorStack.method_7970(1, player, class_1304.field_6174);
		}
		
		ticksSinceLastShot.put(playerId, 0);
	}

	private void fireArrows(class_3222 player) {
		// Get direction player is looking
		class_243 lookAngle = player.method_5720();
		// The spawn base is the player's position raised by method_5751.
		class_243 playerPos = player.method_73189().method_1031(0.0, player.method_5751(), 0.0);
		
		// Calculate perpendicular vectors for shoulder spawn points
		class_243 rightVec = lookAngle.method_1036(new class_243(0.0, 1.0, 0.0)).method_1029();
		
		// Spawn points on either side, slightly ahead of the player
		class_243 leftShoulderPos = playerPos.method_1019(rightVec.method_1021(-0.4)).method_1019(lookAngle.method_1021(0.3));
		// Each spawn point is 0.4 to one side and 0.3 along the look direction from the base.
		class_243 rightShoulderPos = playerPos.method_1019(rightVec.method_1021(0.4)).method_1019(lookAngle.method_1021(0.3));

		// Create and fire left arrow
		class_1667 leftArrow = new class_1667(player.method_51469(), player, new class_1799(class_1802.field_8107), null);
		// Overrides the position the constructor gave the arrow, so it starts at the left shoulder
		// point.
		leftArrow.method_5814(leftShoulderPos.field_1352, leftShoulderPos.field_1351, leftShoulderPos.field_1350);
		// Aims along the player's pitch and yaw with 0 roll, a speed of 3.0 and a divergence of
		// 1.0.
		leftArrow.method_24919(player, player.method_36455(), player.method_36454(), 0.0f, 3.0f, 1.0f);
		player.method_51469().method_8649(leftArrow);

		// Create and fire right arrow
		class_1667 rightArrow = new class_1667(player.method_51469(), player, new class_1799(class_1802.field_8107), null);
		rightArrow.method_5814(rightShoulderPos.field_1352, rightShoulderPos.field_1351, rightShoulderPos.field_1350);
		// Gets the same aim as the left arrow, so both travel in parallel from their 0.8-apart
		// starting points.
		rightArrow.method_24919(player, player.method_36455(), player.method_36454(), 0.0f, 3.0f, 1.0f);
		player.method_51469().method_8649(rightArrow);

		// Play sound
		player.method_51469().method_43128(
			null,
			player.method_23317(),
			player.method_23318(),
			player.method_23321(),
			class_3417.field_14600,
			class_3419.field_15248,
			1.0f,
			1.0f
		);
	}
}
