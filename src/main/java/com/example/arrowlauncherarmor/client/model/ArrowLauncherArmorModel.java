/*
 * Builds the launcher's part tree, defines two keyframe animations, and provides a model class
 * that keeps the two parts it moves. createBodyLayer adds the launcher tree under the humanoid
 * "body" entry, sized for a 64 by 64 texture. The client registers it as the factory for this
 * layer. The constructor then walks the baked root by the same child names to keep group and
 * gimic. The client renderer and method_17087 both reposition those two parts. IDLE holds the
 * gimic at a fixed offset, while ATTACK raises the gimic and tilts and shifts the group over
 * 0.125.
 */
package com.example.arrowlauncherarmor.client.model;

import net.minecraft.class_10034;
import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_572;
import net.minecraft.class_630;
import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

public class ArrowLauncherArmorModel extends class_572<class_10034> {
	/**
	 * Built from the same namespace, path and "main" name as the client's
	 * ARROW_LAUNCHER_ARMOR_LAYER.
	 */
	public static final class_5601 LAYER_LOCATION =
		new class_5601(class_2960.method_60655("arrowlauncherarmor","arrow_launcher_armor"), "main");
	/**
	 * IDLE lasts 1 and keys the gimic's method_41823 channel to (0, -5, 0) at both 0 and 1, so it
	 * holds a single position instead of moving; -5 is also the value method_17087 sets when not
	 * sneaking.
	 */
	public static final class_7184 IDLE = class_7184.class_7185.method_41818(1f).method_41820("gimic", new class_7179(class_7179.class_7183.field_37886,
		new class_7186(0f, class_7187.method_41823(0f,-5f,0f), class_7179.class_7181.field_37884),
		new class_7186(1f, class_7187.method_41823(0f, -5f, 0f), class_7179.class_7181.field_37884))).method_41821();

	/**
	 * ATTACK lasts 0.125. For gimic, the method_41823 channel goes from (0, -5, 0) to (0, 0, 0),
	 * and the method_41829 channel has one zero key. For group, method_41829 goes from 0 to -27.5
	 * on the first value, and method_41823 goes from (0, 0, 0) to (0, 4, 4), both over 0.125. The
	 * strings "gimic" and "group" are the same names createBodyLayer gives those parts.
	 */
	public static final class_7184 ATTACK = class_7184.class_7185.method_41818(0.125f)
		.method_41820("gimic", new class_7179(class_7179.class_7183.field_37887,
			new class_7186(0.0f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37884)))
		.method_41820("gimic", new class_7179(class_7179.class_7183.field_37886,
			new class_7186(0.0f, class_7187.method_41823(0f, -5f, 0f), class_7179.class_7181.field_37884),
			new class_7186(0.125f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37884)))
		.method_41820("group", new class_7179(class_7179.class_7183.field_37887,
			new class_7186(0.0f, class_7187.method_41829(0f, 0f, 0f), class_7179.class_7181.field_37884),
			new class_7186(0.125f, class_7187.method_41829(-27.5f, 0f, 0f), class_7179.class_7181.field_37884)))
		.method_41820("group", new class_7179(class_7179.class_7183.field_37886,
			new class_7186(0.0f, class_7187.method_41823(0f, 0f, 0f), class_7179.class_7181.field_37884),
			new class_7186(0.125f, class_7187.method_41823(0f, 4f, 4f), class_7179.class_7181.field_37884)))
		.method_41821();

	/**
	 * Parent of both launcher sides and the piston, so any change to it moves the whole launcher;
	 * the client renderer sets its field_3654, field_3656 and field_3655 and draws it.
	 */
	public final class_630 group;

	/**
	 * Parent of observer3 and sulimehead. Both method_17087 and the client renderer write its
	 * field_3656, so whichever runs last before drawing decides the value.
	 */
	public final class_630 gimic;

	/**
	 * Walks the baked tree in the nesting createBodyLayer builds: body, then group, then right and
	 * piston under group, then gimic under piston. Renaming any of these parts there needs the
	 * same change here.
	 */
	public ArrowLauncherArmorModel(class_630 root) {
		super(root);
		class_630 body = root.method_32086("body");
		this.group = body.method_32086("group");
		// Looked up only to make sure the part exists
		this.group.method_32086("right");
		class_630 piston = this.group.method_32086("piston");
		this.gimic = piston.method_32086("gimic");

	}
	@Override
	public void method_17087(class_10034 livingEntity) {
        // The superclass call runs first, so the gimic write below is the last change this call
        // makes to that part.
        super.method_17087(livingEntity);
        boolean isSneaking = livingEntity.field_53410;
        // Sneaking gives 0 and otherwise -5, matching ATTACK's end value and IDLE's held value.
        if (isSneaking) {
            this.gimic.field_3656 = 0;
        } else {
            this.gimic.field_3656 = -5.0f;
        }
	}
	/**
	 * Returns the humanoid base mesh from class_572.method_32011 with the launcher tree added
	 * under "body". Every method_32101 pair must fit within the 64 by 64 size given in the final
	 * call.
	 */
	public static class_5607 createBodyLayer() {
		class_5609 mesh = class_572.method_32011(class_5605.field_27715, 0f);
		class_5610 partDefinition = mesh.method_32111();
		// Only a name is passed here, unlike the method_32117 calls below that also pass boxes and
		// a pose; the whole launcher tree hangs from this body entry.
		class_5610 body = partDefinition.method_32116("body");
		// group has one small box of its own and is placed by method_32090 with (10, -3, -7);
		// because every launcher part is under it, the client's group pose moves them all
		// together.
		class_5610 group = body.method_32117("group", class_5606.method_32108().method_32101(36, 9).method_32098(-11.0F, 9.0F, 12.0F, 2.0F, 1.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(10.0F, -3.0F, -7.0F));

		// right and left have no boxes and a zero offset; they only gather each side's children.
		class_5610 right = group.method_32117("right", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		// The right side repeats the left side's parts at lower x values, and most of its boxes
		// are wrapped in method_32096() and method_32106(false), which the left boxes are not. For
		// disupenser and launch the shift is 15: box x -20 against -5, and launch boxes -13 and
		// -18 against 2 and -3.
		class_5610 dispenser = right.method_32117("disupenser", class_5606.method_32108().method_32101(0, 14).method_32096().method_32098(-20.0F, -5.0F, 0.0F, 5.0F, 5.0F, 8.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		class_5610 launch = dispenser.method_32117("launch", class_5606.method_32108().method_32101(12, 37).method_32096().method_32098(-13.0F, 0.0F, -1.0F, 1.0F, 4.0F, 2.0F, new class_5605(0.0F)).method_32106(false)
				.method_32101(12, 37).method_32096().method_32098(-18.0F, 0.0F, -1.0F, 1.0F, 4.0F, 2.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32090(-2.5F, -4.5F, 0.0F));

		// cube_r1 and cube_r2 use the same box and differ only in the second pose value (4 against
		// 0) and in the sign of 0.3491; cube_r5 and cube_r6 repeat this pair at x 0.
		launch.method_32117("cube_r1", class_5606.method_32108().method_32101(0, 36).method_32096().method_32098(-2.0F, -0.5F, -1.0F, 4.0F, 1.0F, 2.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32091(-15.0F, 4.0F, 0.0F, 0.3491F, 0.0F, 0.0F));

		launch.method_32117("cube_r2", class_5606.method_32108().method_32101(0, 36).method_32096().method_32098(-2.0F, -0.5F, -1.0F, 4.0F, 1.0F, 2.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32091(-15.0F, 0.0F, 0.0F, -0.3491F, 0.0F, 0.0F));

		class_5610 frame = dispenser.method_32117("fream", class_5606.method_32108().method_32101(36, 4).method_32098(-14.0F, 0.0F, 4.0F, 2.0F, 3.0F, 2.0F, new class_5605(0.0F))
				.method_32101(16, 29).method_32098(-14.0F, 3.0F, 4.0F, 2.0F, 2.0F, 6.0F, new class_5605(0.0F))
				.method_32101(16, 29).method_32096().method_32098(-14.0F, -2.0F, 0.0F, 2.0F, 2.0F, 6.0F, new class_5605(0.0F)).method_32106(false)
				.method_32101(26, 20).method_32098(-15.0F, 2.5F, 3.5F, 3.0F, 3.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(-3.0F, 2.0F, 6.0F));

		frame.method_32117("cube_r3", class_5606.method_32108().method_32101(36, 0).method_32096().method_32098(-1.5F, -1.0F, -1.0F, 3.0F, 2.0F, 2.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32091(-13.0F, -2.0F, 0.0F, -0.7854F, 0.0F, 0.0F));

		// observer has no boxes; like observer2, it holds a single cube child whose pose has
		// 3.1416 as its fifth value.
		class_5610 observer = right.method_32117("observer", class_5606.method_32108(), class_5603.method_32090(-1.0F, -1.0F, 8.0F));

		observer.method_32117("cube_r4", class_5606.method_32108().method_32101(32, 29).method_32096().method_32098(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32091(-16.0F, -2.0F, 2.0F, 0.0F, 3.1416F, 0.0F));

		class_5610 left = group.method_32117("left", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		class_5610 dispenser2 = left.method_32117("disupenser2", class_5606.method_32108()
				.method_32101(0, 14).method_32098(-5.0F, -5.0F, 0.0F, 5.0F, 5.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		class_5610 launch2 = dispenser2.method_32117("launch2", class_5606.method_32108().method_32101(12, 37).method_32098(-3.0F, 0.0F, -1.0F, 1.0F, 4.0F, 2.0F, new class_5605(0.0F))
				.method_32101(12, 37).method_32098(2.0F, 0.0F, -1.0F, 1.0F, 4.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-2.5F, -4.5F, 0.0F));

		launch2.method_32117("cube_r5", class_5606.method_32108().method_32101(0, 36).method_32098(-2.0F, -0.5F, -1.0F, 4.0F, 1.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 4.0F, 0.0F, 0.3491F, 0.0F, 0.0F));

		launch2.method_32117("cube_r6", class_5606.method_32108().method_32101(0, 36).method_32098(-2.0F, -0.5F, -1.0F, 4.0F, 1.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, -0.3491F, 0.0F, 0.0F));

		class_5610 frame2 = dispenser2.method_32117("fream2", class_5606.method_32108().method_32101(36, 4).method_32098(-2.0F, 0.0F, 4.0F, 2.0F, 3.0F, 2.0F, new class_5605(0.0F))
				.method_32101(16, 29).method_32098(-2.0F, -2.0F, 0.0F, 2.0F, 2.0F, 6.0F, new class_5605(0.0F))
				.method_32101(16, 29).method_32098(-2.0F, 3.0F, 4.0F, 2.0F, 2.0F, 6.0F, new class_5605(0.0F))
				.method_32101(26, 20).method_32098(-2.0F, 2.5F, 3.5F, 3.0F, 3.0F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(-3.0F, 2.0F, 6.0F));

		frame2.method_32117("cube_r7", class_5606.method_32108().method_32101(36, 0).method_32098(-2.5F, -1.0F, -1.0F, 3.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -2.0F, 0.0F, -0.7854F, 0.0F, 0.0F));

		class_5610 observer2 = left.method_32117("observer2", class_5606.method_32108(), class_5603.method_32090(-1.0F, -1.0F, 8.0F));

		observer2.method_32117("cube_r8", class_5606.method_32108().method_32101(32, 29).method_32098(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32091(-2.0F, -2.0F, 2.0F, 0.0F, 3.1416F, 0.0F));

		// piston is a direct child of group, so it follows the group pose but not the right or
		// left parts.
		class_5610 piston = group.method_32117("piston", class_5606.method_32108().method_32101(0, 0).method_32098(-10.0F, 5.0F, -3.0F, 10.0F, 6.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32090(-5.0F, -2.0F, 13.0F));

		// gimic has no boxes of its own; it exists to carry observer3 and sulimehead, which both
		// files move by writing gimic.field_3656.
		class_5610 gimic = piston.method_32117("gimic", class_5606.method_32108(), class_5603.method_32090(0.5F, 3.0F, -1.0F));


		gimic.method_32117("observer3", class_5606.method_32108().method_32101(32, 29).method_32098(-4.0F, -4.0F, 0.0F, 4.0F, 4.0F, 4.0F, new class_5605(0.0F))
				.method_32101(32, 29).method_32098(-18.0F, -4.0F, 0.0F, 4.0F, 4.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(3.5F, -2.0F, 0.0F));

		gimic.method_32117("sulimehead", class_5606.method_32108().method_32101(23, 40).method_32098(-7.0F, -7.0F, 2.0F, 10.0F, 1.0F, 1.0F, new class_5605(0.0F))
				.method_32101(0, 27).method_32098(-4.0F, -5.0F, 0.0F, 4.0F, 5.0F, 4.0F, new class_5605(0.0F))
				.method_32101(26, 14).method_32098(-7.0F, -8.0F, 1.0F, 10.0F, 3.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32090(-3.5F, 2.0F, 0.0F));
		// The 64 and 64 here are the texture size the boxes are laid out for; the client renderer
		// supplies arrowlauncherarmor.png for this layer.
		return class_5607.method_32110(mesh, 64, 64);
	}

	/**
	 * Returns the same part as the public gimic field.
	 */
	public class_630 getGimic() {
		return gimic;
	}
}
