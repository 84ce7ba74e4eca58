/*
 * Drives the armor item through a fresh GameDriver per test: it gives stacks by id into the
 * player's inventory, then steps use, release and tick and checks durability, arrow counts,
 * spawned entities, sounds and effects. Each driver has its own player and world, but the mod
 * loader launches only once per JVM, so item registrations carry over between tests. The helpers
 * stack on each other: wear gives the armor, uses it from the hand and returns whatever then sits
 * in the chest slot.
 */
package com.example.arrowlauncherarmor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.GameDriver;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_7923;

class ArrowLauncherArmorTest {
	private GameDriver game;

	@BeforeEach
	void setUp() throws Exception {
		game = new GameDriver();
	}

	private class_1799 armor(int damage) { return game.give("arrowlauncherarmor:arrowlauncherarmor", 1, damage); }
	private class_1799 arrows(int count) { return game.give("minecraft:arrow", count, 0); }

	private class_1799 wear(int damage) {
		armor(damage);
		game.use();
		return game.player.method_6118(class_1304.field_6174);
	}

	/**
	 * Counts how often one sound event appears in the world's sound log; the sneak test expects it
	 * once per start of sneaking.
	 */
	private long sneakStartSounds() { return game.world.sounds.stream().filter(class_3417.field_15134::equals).count(); }

	@Test
	void startRegistersTheArmorInTheCombatTab() {
		class_1792 item = class_7923.field_41178.get(class_2960.method_60655("arrowlauncherarmor", "arrowlauncherarmor"));
		assertSame(ArrowLauncherArmorMod.ARROW_LAUNCHER_ARMOR, item);
		// 1153 is the full durability; the last test sets damage to 1152, one below it, to show
		// the armor stops firing there.
		assertEquals(1153, new class_1799(item).method_7936());
		assertTrue(game.tab().contains(item));
	}

	@Test
	void rightClickEquipsOnlyIntoAnEmptyChest() {
		class_1799 held = armor(7);
		// With the chest empty, use equips and reports consume; the asserts below show the hand
		// stack emptied and its damage of 7 carried over to the chest.
		assertEquals(class_1269.field_21466, game.use());
		assertTrue(held.method_7960());
		class_1799 chest = game.player.method_6118(class_1304.field_6174);
		assertEquals(7, chest.method_7919());

		class_1799 second = armor(0);
		// With the chest already taken, the second use passes and leaves both stacks as they were.
		assertEquals(class_1269.field_5811, game.use());
		assertEquals(1, second.method_7947());
		assertSame(chest, game.player.method_6118(class_1304.field_6174));
	}

	@Test
	void shortPressChargesOneAndNeedsDamageAndArrows() {
		class_1799 stack = armor(10);
		class_1799 quiver = arrows(5);
		game.player.sneaking = true;
		// Damage 10 with 5 arrows: a sneaking use held 9 ticks and then released takes damage to 9
		// and arrows to 4.
		assertEquals(class_1269.field_21466, game.use());
		game.tick(9);
		game.release();
		assertEquals(9, stack.method_7919());
		assertEquals(4, quiver.method_7947());

		// Charging never goes below damage 1, so a stack already there passes, as does a damaged
		// stack with no arrows, and neither starts a use.
		stack.method_7974(1);
		assertEquals(class_1269.field_5811, game.use());
		stack.method_7974(10);
		quiver.method_7939(0);
		assertEquals(class_1269.field_5811, game.use());
		assertNull(game.player.activeHand);
	}

	@Test
	void tenTickHoldChargesAsManyAsItCanAndCreativeKeepsArrows() {
		class_1799 stack = armor(5);
		class_1799 quiver = arrows(20);
		game.player.sneaking = true;
		game.use();
		// The hold ends on its own: damage 5 drops to 1, the floor, for 4 of the 20 arrows, and
		// the active hand clears without a release.
		game.tick(10);
		assertEquals(1, stack.method_7919());
		assertEquals(16, quiver.method_7947());
		assertNull(game.player.activeHand);

		stack.method_7974(50);
		// In creative the same 10-tick hold takes damage from 50 to 34 and leaves the arrow count
		// at 16.
		game.player.creative = true;
		game.use();
		game.tick(10);
		assertEquals(34, stack.method_7919());
		assertEquals(16, quiver.method_7947());
	}

	@Test
	void sneakingWithTheArmorWornFiresAPairEveryThirdTick() {
		class_1799 chest = wear(100);
		game.player.sneaking = true;
		// Volleys come on ticks 1 and 4 of a sneak, two arrows each, and each volley adds one
		// damage, so 100 becomes 102.
		game.tick(1);
		assertEquals(2, game.world.entities.size());
		game.tick(2);
		assertEquals(2, game.world.entities.size());
		game.tick(1);
		assertEquals(4, game.world.entities.size());
		assertEquals(102, chest.method_7919());
		assertTrue(game.player.effects.containsKey(class_1294.field_5909));
		assertEquals(1, sneakStartSounds());

		// One tick of standing is enough for the next sneak to count as a new start and play the
		// sound again.
		game.player.sneaking = false;
		game.tick(1);
		game.player.sneaking = true;
		game.tick(1);
		assertEquals(2, sneakStartSounds());
	}

	@Test
	void noVolleyWithoutTheArmorNorAtTheLastDurabilityAndNoDamageInCreative() {
		// With nothing worn, four sneaking ticks spawn nothing and apply no effect.
		game.player.sneaking = true;
		game.tick(4);
		assertTrue(game.world.entities.isEmpty());
		assertTrue(game.player.effects.isEmpty());

		game.player.sneaking = false;
		class_1799 chest = wear(100);
		// Creative still fires a pair but leaves damage at 100.
		game.player.creative = true;
		game.player.sneaking = true;
		game.tick(1);
		assertEquals(2, game.world.entities.size());
		assertEquals(100, chest.method_7919());

		// At 1152, one short of 1153, six more survival ticks, long enough for two volleys, spawn
		// nothing and add no damage.
		chest.method_7974(1152);
		game.player.creative = false;
		game.tick(6);
		assertEquals(2, game.world.entities.size());
		assertEquals(1152, chest.method_7919());
	}
}
