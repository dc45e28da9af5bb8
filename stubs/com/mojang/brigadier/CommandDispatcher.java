// Stand-in for Brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.*;
import java.util.*;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, null);

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	/**
	 * Unlike Brigadier, there are no requirement checks or redirects, and the first argument node
	 * that parses is taken rather than the best of all parses.
	 */
	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> args = new HashMap<>();
		CommandNode<S> node = root;
		while (reader.canRead()) {
			int start = reader.getCursor(), end = input.indexOf(' ', start), fails = 0;
			String word = input.substring(start, end < 0 ? input.length() : end);
			CommandNode<S> next = null;
			CommandSyntaxException err = null;
			for (CommandNode<S> c : node.getChildren())
				if (next == null && c.getType() == null && c.getName().equals(word)) {
					next = c;
					reader.setCursor(start + word.length());
				}
			for (CommandNode<S> c : node.getChildren()) {
				if (next != null || c.getType() == null) continue;
				reader.setCursor(start);
				try {
					Object value = c.getType().parse(reader);
					if (reader.canRead() && reader.peek() != ' ')
						throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", input, reader.getCursor());
					args.put(c.getName(), value);
					next = c;
				} catch (CommandSyntaxException e) {
					err = e;
					fails++;
				}
			}
			if (next == null) {
				if (fails == 1) throw err;
				throw new CommandSyntaxException(node == root ? "Unknown command" : "Incorrect argument for command", input, start);
			}
			node = next;
			if (reader.canRead()) reader.skip();
		}
		if (node.getCommand() == null) throw new CommandSyntaxException("Unknown command", input, input.length());
		return node.getCommand().run(new CommandContext<>(source, args));
	}
}
