// Stand-in for Minecraft 1.20.1.
package net.minecraft.server.level;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	private int containerCounter;

	public ServerPlayer(ServerLevel level) { super(level); }

	/**
	 * Holds only the entity, no permission level.
	 */
	public CommandSourceStack m_20203_() { return new CommandSourceStack(this); }

	public int m_9217_() { return containerCounter = containerCounter % 100 + 1; }
}
