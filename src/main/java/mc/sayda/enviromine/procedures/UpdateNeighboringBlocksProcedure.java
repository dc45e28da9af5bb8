/*
 * Notifies the blocks around each of the six face-adjacent positions of (x, y, z), in the order
 * +x, +z, +y, -x, -z, -y. Each update passes that neighbour's own current block as its source.
 * Nothing happens when the accessor is not a full Level.
 */
package mc.sayda.enviromine.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class UpdateNeighboringBlocksProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Coordinates are rounded down to a block position, so x = 3.7 targets block 4 for the +1
		// offset and block 2 for the -1 offset.
		if (world instanceof Level _level)
			_level.m_46672_(BlockPos.m_274561_(x + 1, y + 0, z + 0), _level.m_8055_(BlockPos.m_274561_(x + 1, y + 0, z + 0)).m_60734_());
		if (world instanceof Level _level)
			_level.m_46672_(BlockPos.m_274561_(x + 0, y + 0, z + 1), _level.m_8055_(BlockPos.m_274561_(x + 0, y + 0, z + 1)).m_60734_());
		if (world instanceof Level _level)
			_level.m_46672_(BlockPos.m_274561_(x + 0, y + 1, z + 0), _level.m_8055_(BlockPos.m_274561_(x + 0, y + 1, z + 0)).m_60734_());
		if (world instanceof Level _level)
			_level.m_46672_(BlockPos.m_274561_(x - 1, y + 0, z + 0), _level.m_8055_(BlockPos.m_274561_(x - 1, y + 0, z + 0)).m_60734_());
		if (world instanceof Level _level)
			_level.m_46672_(BlockPos.m_274561_(x + 0, y + 0, z - 1), _level.m_8055_(BlockPos.m_274561_(x + 0, y + 0, z - 1)).m_60734_());
		if (world instanceof Level _level)
			_level.m_46672_(BlockPos.m_274561_(x + 0, y - 1, z + 0), _level.m_8055_(BlockPos.m_274561_(x + 0, y - 1, z + 0)).m_60734_());
	}
}
