/*
 * Registers the launcher's model layer, three client chat commands that tune its placement and
 * poses, and an armor renderer for the ARROW_LAUNCHER_ARMOR item. The commands only write the
 * public static fields below. The renderer reads those fields on every call, so a command's values
 * take effect from the next frame drawn. The renderer builds one ArrowLauncherArmorModel on first
 * use and reuses it. Each call sets its group and gimic parts to an idle or attack pose from the
 * player's sneak state, then draws the group part after applying the wearer's field_3391 part to
 * the matrices.
 */
package com.example.arrowlauncherarmor.client;

import com.example.arrowlauncherarmor.ArrowLauncherArmorMod;
import com.example.arrowlauncherarmor.client.model.ArrowLauncherArmorModel;
import com.mojang.brigadier.arguments.FloatArgumentType;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.class_1304;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5601;
import net.minecraft.class_572;
import net.minecraft.class_746;

public class ArrowLauncherArmorClientMod implements ClientModInitializer {
    /**
     * Both the layer registration and the renderer's first-use lookup use this constant, so the
     * factory and the lookup always refer to the same layer.
     */
    public static final class_5601 ARROW_LAUNCHER_ARMOR_LAYER =
            new class_5601(class_2960.method_60655("arrowlauncherarmor", "arrow_launcher_armor"), "main");

    /**
     * One model instance shared by every render call; it stays null until the first
     * field_6174-slot render builds it, and each call overwrites its pose fields.
     */
    private ArrowLauncherArmorModel armorModel;

    /**
     * Translation applied after the field_3391 transform and before scaling; only
     * /arrowlauncherarmor_pos changes these three, and scale has no command, so it stays 1.0
     * unless other code assigns it.
     */
    public static float offsetX = 0.0f;
    public static float offsetY = -0.2f;
    public static float offsetZ = -0.4f;
    public static float scale = 1.0f;

    /**
     * Pose values copied into the model on each render: the gimic Y values go to gimic.field_3656,
     * attackGroupXRot is in degrees and is converted with Math.toRadians (-35 gives about -0.611),
     * and attackGroupY and attackGroupZ go to group.field_3656 and field_3655.
     */
    public static float idleGimicY = 8.0f;
    public static float attackGimicY = 3.0f;
    public static float attackGroupXRot = -35.0f;
    public static float attackGroupY = -5.0f;
    public static float attackGroupZ = 3.0f;

    @Override
    public void onInitializeClient() {
        // createBodyLayer is the factory for this layer, and the renderer's method_32072 lookup
        // depends on this registration having run.
        EntityModelLayerRegistry.registerModelLayer(
                ARROW_LAUNCHER_ARMOR_LAYER,
                ArrowLauncherArmorModel::createBodyLayer);

        // Each executes handler sits at the end of its argument chain, so Brigadier runs a command
        // only when every argument is given as a float; a partial command does nothing.
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            dispatcher.register(ClientCommandManager.literal("arrowlauncherarmor_pos")
                .then(ClientCommandManager.argument("x", FloatArgumentType.floatArg())
                .then(ClientCommandManager.argument("y", FloatArgumentType.floatArg())
                .then(ClientCommandManager.argument("z", FloatArgumentType.floatArg())
                .executes(context -> {
                    offsetX = FloatArgumentType.getFloat(context, "x");
                    offsetY = FloatArgumentType.getFloat(context, "y");
                    offsetZ = FloatArgumentType.getFloat(context, "z");
                    context.getSource().sendFeedback(class_2561.method_43470(
                        String.format("§aSet ArrowLauncherArmor offset to X:%.2f, Y:%.2f, Z:%.2f",
                        offsetX, offsetY, offsetZ)));
                    // Brigadier takes the returned 1 as the success result.
                    return 1;
                })))));

            dispatcher.register(ClientCommandManager.literal("arrowlauncherarmor_idle")
                .then(ClientCommandManager.argument("gimicY", FloatArgumentType.floatArg())
                .executes(context -> {
                    idleGimicY = FloatArgumentType.getFloat(context, "gimicY");
                    context.getSource().sendFeedback(class_2561.method_43470(
                        String.format("§aSet IDLE gimic Y to %.2f", idleGimicY)));
                    return 1;
                })));

            dispatcher.register(ClientCommandManager.literal("arrowlauncherarmor_attack")
                .then(ClientCommandManager.argument("gimicY", FloatArgumentType.floatArg())
                .then(ClientCommandManager.argument("groupXRot", FloatArgumentType.floatArg())
                .then(ClientCommandManager.argument("groupY", FloatArgumentType.floatArg())
                .then(ClientCommandManager.argument("groupZ", FloatArgumentType.floatArg())
                .executes(context -> {
                    // Arguments come in the order gimicY, groupXRot, groupY, groupZ, with
                    // groupXRot in degrees; for example, /arrowlauncherarmor_attack 3 -35 -5 3
                    // restores the defaults.
                    attackGimicY = FloatArgumentType.getFloat(context, "gimicY");
                    attackGroupXRot = FloatArgumentType.getFloat(context, "groupXRot");
                    attackGroupY = FloatArgumentType.getFloat(context, "groupY");
                    attackGroupZ = FloatArgumentType.getFloat(context, "groupZ");
                    context.getSource().sendFeedback(class_2561.method_43470(
                        String.format("§aSet ATTACK: gimicY=%.2f, groupXRot=%.2f°, groupY=%.2f, groupZ=%.2f",
                        attackGimicY, attackGroupXRot, attackGroupY, attackGroupZ)));
                    return 1;
                }))))));
        });

        ArmorRenderer.register((matrices, vertexConsumers, stack, entity, slot, light, contextModel) -> {
            // Draws only for the field_6174 slot; for every other slot the call returns before
            // touching the model.
            if (slot != class_1304.field_6174) return;

            // The model is built on the first qualifying render rather than in onInitializeClient,
            // and then kept for all later calls.
            if (armorModel == null) {
                armorModel = new ArrowLauncherArmorModel(
                        class_310.method_1551().method_31974().method_32072(ARROW_LAUNCHER_ARMOR_LAYER)
                );
            }

            // Falls back to the idle pose: if there is no field_1724 player, or reading it throws,
            // the message is printed and isSneaking stays false.
            boolean isSneaking = false;
            try {
                class_746 player = class_310.method_1551().field_1724;
                if (player != null) {
                    isSneaking = player.method_18276();
                }
            } catch (Exception e) {
                System.out.println("ArrowLauncherArmor: Failed to get sneak state: " + e.getMessage());
            }

            // Sneaking switches the launcher into its attack pose
            if (isSneaking) {
                // Both branches write all four fields, so no value from the other pose is left on
                // the shared model; idle also sets the group fields to 0.
                armorModel.gimic.field_3656 = attackGimicY;
                armorModel.group.field_3654 = (float) Math.toRadians(attackGroupXRot);
                armorModel.group.field_3656 = attackGroupY;
                armorModel.group.field_3655 = attackGroupZ;
            } else {
                armorModel.gimic.field_3656 = idleGimicY;
                armorModel.group.field_3654 = 0;
                armorModel.group.field_3656 = 0;
                armorModel.group.field_3655 = 0;
            }

            // The pose is set either way, but drawing happens only when the context model is a
            // class_572.
            if (contextModel instanceof class_572<?> humanoidModel) {
                class_4597 consumers = vertexConsumers instanceof class_4597
                        ? vertexConsumers
                        : class_310.method_1551().method_22940().method_23000();

                class_2960 textureLocation = class_2960.method_60655(
                        "arrowlauncherarmor", "textures/models/armor/arrowlauncherarmor.png");

                // The method_22903 and method_22909 calls bracket the transforms, which run in a
                // fixed order: wearer part, then offset, then scale. Because of this order the
                // offset is not scaled, so offsetY -0.2 stays -0.2 even at scale 2.
                matrices.method_22903();
                humanoidModel.field_3391.method_22703(matrices);
                matrices.method_46416(offsetX, offsetY, offsetZ);
                matrices.method_22905(scale, scale, scale);

                // Only group and its children are drawn, not the rest of the model; light is
                // passed through unchanged, and class_4608.field_21444 is always the last
                // argument.
                armorModel.group.method_22698(
                        matrices,
                        consumers.method_73477(class_1921.method_25448(textureLocation)),
                        light,
                        class_4608.field_21444
                );
                matrices.method_22909();
            }
        }, ArrowLauncherArmorMod.ARROW_LAUNCHER_ARMOR);
    }
}
