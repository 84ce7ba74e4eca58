// Stand-in for Brigadier's float argument type.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class FloatArgumentType implements ArgumentType<Float> {
	public static FloatArgumentType floatArg() { return new FloatArgumentType(); }
	public static float getFloat(CommandContext<?> context, String name) { return context.getArgument(name, Float.class); }

	@Override
	public Float parse(String token) throws CommandSyntaxException {
		try {
			// Accepts 1e3 or NaN, which Brigadier's digit-only float reader rejects.
			return Float.parseFloat(token);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Invalid float '" + token + "'");
		}
	}
}
