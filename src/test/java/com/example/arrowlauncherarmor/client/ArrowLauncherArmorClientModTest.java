/*
 * Checks the client side: chat commands that set the client mod's static pose fields, what the
 * chest renderer draws through GameDriver.render, and the baked model's parts and gimic pose. The
 * pose fields are static and shared by every test, so restorePose sets them back to fixed values
 * after each one so that changes do not leak into the next. The render helper picks the draw for
 * one armor slot out of the driver's list.
 */
package com.example.arrowlauncherarmor.client;

import static com.example.arrowlauncherarmor.client.ArrowLauncherArmorClientMod.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.example.arrowlauncherarmor.ArrowLauncherArmorMod;
import com.example.arrowlauncherarmor.client.model.ArrowLauncherArmorModel;

import net.minecraft.GameDriver;
import net.minecraft.class_10034;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_630;

class ArrowLauncherArmorClientModTest {
	private GameDriver game;

	@BeforeEach
	void setUp() throws Exception {
		game = new GameDriver();
	}

	@AfterEach
	void restorePose() {
		offsetX = 0.0f;
		offsetY = -0.2f;
		offsetZ = -0.4f;
		scale = 1.0f;
		idleGimicY = 8.0f;
		attackGimicY = 3.0f;
		attackGroupXRot = -35.0f;
		attackGroupY = -5.0f;
		attackGroupZ = 3.0f;
	}

	private GameDriver.Drawn render(class_1304 slot) {
		// orElseThrow fails the test when nothing was drawn for that slot, since GameDriver.render
		// skips slots whose item has no registered renderer.
		return game.render().stream().filter(d -> d.slot() == slot).findFirst().orElseThrow();
	}

	@Test
	void commandsSetThePoseAndIncompleteOnesChangeNothing() {
		// Each command answers with one feedback line showing values to two decimals; the attack
		// command takes gimicY, groupXRot, groupY and groupZ in that order.
		game.command("arrowlauncherarmor_pos 1 2.5 -3");
		game.command("arrowlauncherarmor_idle 4");
		game.command("arrowlauncherarmor_attack 1 -20 2 6");
		assertEquals(List.of("§aSet ArrowLauncherArmor offset to X:1.00, Y:2.50, Z:-3.00", "§aSet IDLE gimic Y to 4.00",
			"§aSet ATTACK: gimicY=1.00, groupXRot=-20.00°, groupY=2.00, groupZ=6.00"), game.source.lines);
		assertEquals(List.of(1f, 2.5f, -3f, 4f, 1f, -20f, 2f, 6f),
			List.of(offsetX, offsetY, offsetZ, idleGimicY, attackGimicY, attackGroupXRot, attackGroupY, attackGroupZ));

		game.source.lines.clear();
		// A missing argument leaves the dispatcher on a node with no command, so each line reports
		// an error and the fields keep 1, 2.5 and 4.
		game.command("arrowlauncherarmor_pos 5 5");
		game.command("arrowlauncherarmor_idle");
		assertEquals(2, game.source.lines.stream().filter(line -> line.startsWith("error")).count());
		assertEquals(List.of(1f, 2.5f, 4f), List.of(offsetX, offsetY, idleGimicY));
	}

	@Test
	void chestDrawsTheLauncherInTheIdlePoseStandingAndTheAttackPoseSneaking() {
		game.give("arrowlauncherarmor:arrowlauncherarmor", 1, 0);
		game.use();
		GameDriver.Drawn idle = render(class_1304.field_6174);
		// Only the first layer is checked; its texture path comes from the mod's namespace.
		assertTrue(idle.layers().get(0).loaded());
		assertEquals("arrowlauncherarmor:textures/models/armor/arrowlauncherarmor.png", idle.layers().get(0).texture().toString());
		// Changing idleGimicY alters the standing draw, so the value is read on every render
		// rather than once.
		idleGimicY = 3;
		assertNotEquals(idle.vertices(), render(class_1304.field_6174).vertices());

		// While sneaking, putting idleGimicY back changes nothing, but changing attackGimicY does,
		// so the sneaking draw reads only the attack value.
		game.player.sneaking = true;
		List<?> attack = render(class_1304.field_6174).vertices();
		idleGimicY = 8;
		assertEquals(attack, render(class_1304.field_6174).vertices());
		attackGimicY = 8;
		assertNotEquals(attack, render(class_1304.field_6174).vertices());
	}

	@Test
	void offsetAndScaleMoveTheDrawAndOtherSlotsDrawNothing() {
		game.give("arrowlauncherarmor:arrowlauncherarmor", 1, 0);
		game.use();
		GameDriver.Drawn before = render(class_1304.field_6174);
		offsetX += 1;
		// Adding 1 to offsetX moves the lowest x by exactly 1, and scale 2 doubles the drawn
		// height.
		assertEquals(before.min().x + 1, render(class_1304.field_6174).min().x, 1e-4);
		scale = 2;
		GameDriver.Drawn scaled = render(class_1304.field_6174);
		assertEquals(2 * (before.max().y - before.min().y), scaled.max().y - scaled.min().y, 1e-4);

		// The same item in the head slot still has a renderer, so a draw entry appears, but it is
		// empty, which shows the renderer draws only for the chest.
		game.player.method_5673(class_1304.HEAD, new class_1799(ArrowLauncherArmorMod.ARROW_LAUNCHER_ARMOR));
		GameDriver.Drawn head = render(class_1304.HEAD);
		assertTrue(head.layers().isEmpty() && head.vertices().isEmpty());
	}

	@Test
	void modelBakesItsPartsAndPosesGimic() {
		// Bakes the layer registered under LAYER_LOCATION, and the asserts show the model keeps
		// the same body/group and group/piston/gimic parts that the root holds.
		class_630 root = class_310.method_1551().method_31974().method_32072(ArrowLauncherArmorModel.LAYER_LOCATION);
		ArrowLauncherArmorModel model = new ArrowLauncherArmorModel(root);
		class_630 group = root.method_32086("body").method_32086("group");
		assertSame(group, model.group);
		// The result of the lookup of right is unused; it only has to succeed.
		group.method_32086("right");
		assertSame(group.method_32086("piston").method_32086("gimic"), model.gimic);

		class_10034 state = new class_10034();
		// GameDriver.render fills field_53410 from the player's sneak state; posed directly, the
		// gimic sits at y 0 with it set and at -5 without it.
		state.field_53410 = true;
		model.method_17087(state);
		assertEquals(0f, model.gimic.field_3656);
		state.field_53410 = false;
		model.method_17087(state);
		assertEquals(-5f, model.gimic.field_3656);
		assertEquals(1f, ArrowLauncherArmorModel.IDLE.length());
		assertEquals(0.125f, ArrowLauncherArmorModel.ATTACK.length());
	}
}
