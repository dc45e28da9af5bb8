// Stand-in for Minecraft 1.20.1.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.BooleanSupplier;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
	private final List<ScheduledTick> scheduled = new ArrayList<>();
	private final RandomSource random = RandomSource.m_216327_();
	private long gameTime;

	public ServerLevel() { super(false); }

	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		if (scheduled.stream().noneMatch(t -> t.pos.equals(pos) && t.block == block))
			scheduled.add(new ScheduledTick(pos, block, gameTime + delay));
	}

	/**
	 * Only advances time, runs due block ticks and ticks entities; no weather, chunks or block
	 * entities.
	 */
	public void m_8793_(BooleanSupplier hasTimeLeft) {
		gameTime++;
		List<ScheduledTick> due = scheduled.stream().filter(t -> t.time <= gameTime).toList();
		scheduled.removeAll(due);
		for (ScheduledTick tick : due) {
			BlockState state = m_8055_(tick.pos);
			if (state.m_60734_() == tick.block)
				tick.block.m_213897_(state, this, tick.pos, random);
		}
		for (Entity entity : new ArrayList<>(entities))
			entity.m_8119_();
	}

	public void m_8834_(ServerPlayer player) { entities.add(player); }

	private record ScheduledTick(BlockPos pos, Block block, long time) {
	}
}
