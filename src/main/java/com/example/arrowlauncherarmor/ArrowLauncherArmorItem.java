/*
 * Lets a player recharge this item's durability by spending arrows from their inventory, where a
 * damage value of 1 counts as fully charged. A sneaking use starts a hold, and the server side
 * counts its ticks in the shared static map holdingTicks, keyed by player UUID. If the hold
 * reaches BULK_CHARGE_TICKS, a bulk charge runs and the use is ended. A release before that
 * instead spends a single arrow for one point. A non-sneaking use moves the item into an empty
 * chest slot.
 */
package com.example.arrowlauncherarmor;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class ArrowLauncherArmorItem extends class_1792 {
    /**
     * Shared by every player and instance. method_7836 creates the entry with 0, and it is removed
     * either on the bulk charge or on release.
     */
    private static final Map<UUID, Integer> holdingTicks = new HashMap<>();
    private static final int BULK_CHARGE_TICKS = 10; // Ticks to hold sneak for bulk charging

    public ArrowLauncherArmorItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 itemStack = player.method_5998(hand);

        if (player.method_5715()) {
            // Sneaking with item in hand
            if (level.method_8608()) return class_1269.field_5812;
            
            // If armor has damage, manually start charging
            if (itemStack.method_7919() > 1 && hasArrows(player)) {
                // The count has to start at 0 here, because the release path skips charging when
                // it finds no entry.
                holdingTicks.put(player.method_5667(), 0);
                player.method_6019(hand);
                return class_1269.field_21466;
            }
            // Also reached when damage is already 1 or below, or when no arrow is in the
            // inventory, so no use begins.
            return class_1269.field_5811;
        } else {
            // Not sneaking - right click to equip to chest slot
            class_1799 chestItem = player.method_6118(class_1304.field_6174);
            if (chestItem.method_7960()) {
                if (!level.method_8608()) {
                    // A copy goes into the chest slot and the held stack is emptied, so the item
                    // moves instead of being duplicated.
                    player.method_5673(class_1304.field_6174, itemStack.method_7972());
                    itemStack.method_7939(0);
                    return class_1269.field_21466;
                } else {
                    return class_1269.field_5812;
                }
            }
            return class_1269.field_5811;
        }
    }

    @Override
    public void method_7852(class_1937 level, class_1309 entity, class_1799 stack, int remainingUseDuration) {
        if (entity instanceof class_1657 player && player.method_5715()) {
            if (level.method_8608()) return;
            
            // On the first tick the stored value is 0, so it becomes 1. On the tenth tick it
            // becomes 10, which meets the threshold.
            Integer ticks = holdingTicks.getOrDefault(player.method_5667(), 0);
            holdingTicks.put(player.method_5667(), ticks + 1);

            if (ticks + 1 >= BULK_CHARGE_TICKS) {
                // Bulk charge after holding long enough
                handleBulkCharge(player, stack, level);
                player.method_6021();
                // A release that follows finds either no entry or a count of 10, and neither is
                // below the threshold, so no single charge is added on top.
                holdingTicks.remove(player.method_5667());
            }
        }
    }

    @Override
    public boolean method_7840(class_1799 stack, class_1937 level, class_1309 entity, int timeLeft) {
        if (entity instanceof class_1657 player) {
            if (level.method_8608()) return true;
            
            // Note: We use our own holdingTicks map instead of Minecraft's timeLeft
            Integer ticks = holdingTicks.remove(player.method_5667());
            // Example: releasing after 4 counted ticks gives 4 < 10, so one arrow buys one damage
            // point. A null entry means no sneak-started hold, so nothing happens.
            if (ticks != null && ticks < BULK_CHARGE_TICKS) {
                // Short click - fire single arrow charge
                handleSingleCharge(player, stack, level);
            }
            return true;
        }
        return false;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 entity) {
        // The use never times out on its own and ends only on release or on the bulk-charge stop.
        return 72000; // Effectively infinite
    }

    private void handleSingleCharge(class_1657 player, class_1799 armorStack, class_1937 level) {
        int currentDamage = armorStack.method_7919();
        
        if (currentDamage <= 1) {
            return; // Already fully charged
        }
        
        // Consume one arrow if the player has one
        boolean consumed = consumeArrows(player, 1);
        // With an amount of 1, a false result means no arrow was found, and then damage and sound
        // are left unchanged.
        if (consumed) {
            // Decrease damage by 1 (charge up by 1)
            int newDamage = currentDamage - 1;
            armorStack.method_7974(newDamage);
            
            // Play sound effect
            level.method_43128(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_15134,
                class_3419.field_15248,
                0.5f,
                1.5f
            );
        }
    }

    private void handleBulkCharge(class_1657 player, class_1799 armorStack, class_1937 level) {
        int currentDamage = armorStack.method_7919();
        
        if (currentDamage <= 1) {
            return; // Already fully charged
        }
        
        // Example: damage 50 with 20 arrows gives chargesNeeded 49 and chargesToUse 20, so damage
        // becomes 30. With 64 arrows it uses 49 and damage becomes 1.
        int chargesNeeded = currentDamage - 1; // Charge until only 1 damage remains
        // Arrows are counted even in creative, so a creative player with no arrows gets no bulk
        // charge, although consumeArrows would spend nothing.
        int availableCharges = countArrows(player);
        
        int chargesToUse = Math.min(chargesNeeded, availableCharges);
        if (chargesToUse > 0) {
            // Consume arrows
            consumeArrows(player, chargesToUse);
            
            // Lower damage by the charges used (never below 1)
            int newDamage = currentDamage - chargesToUse;
            armorStack.method_7974(newDamage);
            
            // Play sound effect
            level.method_43128(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                class_3417.field_15134,
                class_3419.field_15248,
                1.0f,
                1.2f
            );
        }
    }

    private boolean hasArrows(class_1657 player) {
        return player.method_31548().method_7379(new class_1799(class_1802.field_8107));
    }

    private int countArrows(class_1657 player) {
        int count = 0;
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_31574(class_1802.field_8107)) {
                count += stack.method_7947();
            }
        }
        return count;
    }

    private boolean consumeArrows(class_1657 player, int amount) {
        if (player.method_68878()) {
            return true; // Don't consume arrows in creative
        }
        
        int remaining = amount;
        // Slots are drained in index order. Stops as soon as the full amount is taken; a partial
        // take is kept and reported as false.
        for (int i = 0; i < player.method_31548().method_5439() && remaining > 0; i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_31574(class_1802.field_8107)) {
                int toConsume = Math.min(remaining, stack.method_7947());
                stack.method_7934(toConsume);
                remaining -= toConsume;
            }
        }
        return remaining == 0;
    }
}
