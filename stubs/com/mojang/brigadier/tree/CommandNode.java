// Stand-in for Brigadier.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import java.util.*;

public class CommandNode<S> {
	private final String name;
	private final ArgumentType<?> type;
	private final Command<S> command;
	private final List<CommandNode<S>> children = new ArrayList<>();

	public CommandNode(String name, ArgumentType<?> type, Command<S> command) {
		this.name = name;
		this.type = type;
		this.command = command;
	}

	public String getName() { return name; }
	public ArgumentType<?> getType() { return type; }
	public Command<S> getCommand() { return command; }
	public Collection<CommandNode<S>> getChildren() { return children; }
	/**
	 * Appends duplicates; Brigadier merges a child into an existing same-named one.
	 */
	public void addChild(CommandNode<S> node) { children.add(node); }
}
