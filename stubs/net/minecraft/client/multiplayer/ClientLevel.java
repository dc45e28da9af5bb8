// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class ClientLevel extends Level {
	public ClientLevel() { super(true); }

	/**
	 * Schedules nothing, unlike Minecraft.
	 */
	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
	}

	public void m_104804_() {
		for (Entity entity : new ArrayList<>(entities))
			entity.m_8119_();
	}

	public void m_104630_(int id, LocalPlayer player) { entities.add(player); }
}
