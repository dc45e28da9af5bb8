// Stand-in for Minecraft 1.20.1.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
	private final Entity entity;

	public CommandSourceStack(Entity entity) { this.entity = entity; }

	public Entity m_81373_() { return entity; }

	/**
	 * Prints to stdout; Minecraft sends chat.
	 */
	public void m_81352_(Component message) { System.out.println("[chat] " + message.getString()); }
}
