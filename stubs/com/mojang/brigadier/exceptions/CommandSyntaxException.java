// Stand-in for Brigadier.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	private final String message;
	private final String input;
	private final int cursor;

	/**
	 * Takes a plain message string; Brigadier's takes an exception type and Message.
	 */
	public CommandSyntaxException(String message, String input, int cursor) {
		super(message);
		this.message = message;
		this.input = input;
		this.cursor = cursor;
	}

	public String getRawMessage() { return message; }
	public String getInput() { return input; }
	public int getCursor() { return cursor; }

	@Override
	public String getMessage() {
		if (input == null || cursor < 0) return message;
		return message + " at position " + cursor + ": " + (cursor > 10 ? "..." : "")
			+ input.substring(Math.max(0, cursor - 10), Math.min(input.length(), cursor)) + "<--[HERE]";
	}
}
