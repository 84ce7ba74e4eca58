// Stand-in for Brigadier's literal node builder.
package com.mojang.brigadier.builder;

import java.util.Map;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	private final String literal;

	public LiteralArgumentBuilder(String literal) { this.literal = literal; }

	/**
	 * Brigadier matches built nodes, not builders.
	 */
	@Override
	public boolean matches(String token, Map<String, Object> arguments) { return literal.equals(token); }
}
