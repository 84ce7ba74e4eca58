// Stand-in for Brigadier's argument builder: a command node with children and a command.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	public final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
	public Command<S> command;

	public T then(ArgumentBuilder<S, ?> child) {
		children.add(child);
		return self();
	}

	public T executes(Command<S> command) {
		this.command = command;
		return self();
	}

	/**
	 * Matching lives on the builder here; Brigadier matches on built command nodes.
	 */
	public abstract boolean matches(String token, Map<String, Object> arguments) throws CommandSyntaxException;

	@SuppressWarnings("unchecked")
	private T self() { return (T) this; }
}
