// Stand-in for Brigadier's typed argument node builder.
package com.mojang.brigadier.builder;

import java.util.Map;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
	private final String name;
	private final ArgumentType<T> type;

	public RequiredArgumentBuilder(String name, ArgumentType<T> type) {
		this.name = name;
		this.type = type;
	}

	/**
	 * Brigadier builders don't match; this stores any token that parses.
	 */
	@Override
	public boolean matches(String token, Map<String, Object> arguments) throws CommandSyntaxException {
		arguments.put(name, type.parse(token));
		return true;
	}
}
