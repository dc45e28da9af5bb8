/*
 * When the vent system is enabled, the position directly above can see the sky and y lies above
 * TOXICITY_START, pushes 100 units of oxygenated water into the block entity one block below
 * through its top face. It then sends a neighbour update around that lower block. Whatever the
 * handler does not accept is simply not added.
 */
package mc.sayda.enviromine.procedures;

import mc.sayda.enviromine.configuration.EnviromineConfigConfiguration;
import mc.sayda.enviromine.init.EnviromineModFluids;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class VentIntakeCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (EnviromineConfigConfiguration.VENT_SYSTEM.get() == true) {
			if (world.m_46861_(BlockPos.m_274561_(x, y + 1, z)) == true) {
				// The comparison is strict, so at y equal to TOXICITY_START nothing is filled.
				if (y > EnviromineConfigConfiguration.TOXICITY_START.get()) {
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y - 1, z));
						final int _amount = 100;
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.UP).ifPresent(capability -> capability.fill(new FluidStack(EnviromineModFluids.OXYGENATED_WATER.get(), _amount), IFluidHandler.FluidAction.EXECUTE));
					}
					// The update is sent even when no block entity or fluid handler took the
					// water.
					if (world instanceof Level _level)
						_level.m_46672_(BlockPos.m_274561_(x, y - 1, z), _level.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_());
				}
			}
		}
	}
}
