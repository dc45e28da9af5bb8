/*
 * Moves oxygenated water one step along a horizontal vent pipe when the vent system is enabled in
 * the config. The pipe's facing, read from its block state, picks the neighbour that receives
 * fluid: the block one step in that direction. The block on the opposite side must also carry the
 * valid_vent_components tag. The transfer is first simulated on both ends to find an amount the
 * pipe can give and the target will take, at most 100, and only then executed, so both ends change
 * by the same amount. Afterwards the receiving position and its block are passed to the level's
 * update call.
 */
package mc.sayda.enviromine.procedures;

import java.util.concurrent.atomic.AtomicInteger;

import mc.sayda.enviromine.configuration.EnviromineConfigConfiguration;
import mc.sayda.enviromine.init.EnviromineModFluids;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class VentPipeHUpdateProcedure {
	/**
	 * Receives the pipe's position as doubles and its current state. Every position is built from
	 * these with BlockPos.m_274561_, offset by one on a single axis. The world may be any
	 * LevelAccessor, but the final update step runs only when it is a Level.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		// Holds the transfer amount. The simulated drain sets it first and the simulated fill then
		// overwrites it, so it ends as the lesser of what the pipe can give (at most 100) and what
		// the target accepts.
		double liquid = 0;
		// With the vent system off the method returns without reading any block.
		if (EnviromineConfigConfiguration.VENT_SYSTEM.get()) {
			if (new Object() {
				// Resolves the pipe's direction. A "facing" direction property wins; otherwise an
				// "axis" property maps to the positive end of its axis (X gives EAST, Y gives UP,
				// Z gives SOUTH). With neither property, NORTH is returned. A state resolving to
				// UP or DOWN matches none of the four branches, so nothing moves.
				public Direction getDirection(BlockState _bs) {
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_prop instanceof DirectionProperty _dp)
						return _bs.m_61143_(_dp);
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_prop instanceof EnumProperty _ap && _ap.m_6908_().toArray()[0] instanceof Direction.Axis)
						return Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ap), Direction.AxisDirection.POSITIVE);
					return Direction.NORTH;
				}
			}.getDirection(blockstate) == Direction.NORTH) {
				// North-facing: both z neighbours must be tagged vent components, and fluid goes
				// to z - 1, the block one step north.
				if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(ResourceLocation.parse("enviromine:valid_vent_components")))
						&& world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(ResourceLocation.parse("enviromine:valid_vent_components")))) {
							// Simulates draining up to 100 from the pipe through its NORTH side;
							// the result is what the pipe could give. With no block entity, or no
							// fluid handler on that side, the result stays 0.
							liquid = new Object() {
				public int drainTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger res = new AtomicInteger(0);
					BlockEntity ent = level.m_7702_(pos);
					if (ent != null)
						ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.NORTH).ifPresent(capability -> {
							res.set(capability.drain(amount, IFluidHandler.FluidAction.SIMULATE).getAmount());
						});
					return res.get();
				}
			}.drainTankSimulate(world, BlockPos.m_274561_(x, y, z), 100);
							// Simulates filling the northern neighbour through its SOUTH side with
							// that amount of oxygenated water. For example, if the pipe can give
							// 100 but the neighbour has room for 40, liquid becomes 40.
							liquid = new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger res = new AtomicInteger(0);
					BlockEntity ent = level.m_7702_(pos);
					if (ent != null)
						ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.SOUTH).ifPresent(capability -> {
							res.set(capability.fill(new FluidStack(EnviromineModFluids.OXYGENATED_WATER.get(), amount), IFluidHandler.FluidAction.SIMULATE));
						});
					return res.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y, z - 1), (int) liquid);
							{
							// The executed drain uses the amount the fill simulation accepted, not
							// the 100 cap, so the pipe loses only what the target will take.
							BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
							int _amount = (int) liquid;
							if (_ent != null)
								_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.NORTH).ifPresent(capability -> {
									capability.drain(_amount, IFluidHandler.FluidAction.EXECUTE);
								});
						}
						{
							// Executes the fill with the same amount. A zero amount (nothing to
							// give or no room) still runs both calls when the block entities
							// exist.
							BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z - 1));
							int _amount = (int) liquid;
							if (_ent != null)
								_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.SOUTH).ifPresent(capability -> {
									capability.fill(new FluidStack(EnviromineModFluids.OXYGENATED_WATER.get(), _amount), IFluidHandler.FluidAction.EXECUTE);
								});
						}
						if (world instanceof Level _level) {
							// Passes the receiving position and its current block to the level
							// after its tank changed; skipped when the world is not a Level.
							_level.m_46672_(BlockPos.m_274561_(x, y, z - 1), _level.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_());
						}
					}
			} else if (new Object() {
				public Direction getDirection(BlockState _bs) {
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_prop instanceof DirectionProperty _dp)
						return _bs.m_61143_(_dp);
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_prop instanceof EnumProperty _ap && _ap.m_6908_().toArray()[0] instanceof Direction.Axis)
						return Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ap), Direction.AxisDirection.POSITIVE);
					return Direction.NORTH;
				}
			}.getDirection(blockstate) == Direction.SOUTH) {
				if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(ResourceLocation.parse("enviromine:valid_vent_components")))
						&& world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(ResourceLocation.parse("enviromine:valid_vent_components")))) {
							// Drains through the pipe's SOUTH side; below, the z + 1 neighbour is
							// filled through its NORTH side, the faces that meet between the two
							// blocks.
							liquid = new Object() {
				public int drainTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger res = new AtomicInteger(0);
					BlockEntity ent = level.m_7702_(pos);
					if (ent != null)
						ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.SOUTH).ifPresent(capability -> {
							res.set(capability.drain(amount, IFluidHandler.FluidAction.SIMULATE).getAmount());
						});
					return res.get();
				}
			}.drainTankSimulate(world, BlockPos.m_274561_(x, y, z), 100);
							liquid = new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger res = new AtomicInteger(0);
					BlockEntity ent = level.m_7702_(pos);
					if (ent != null)
						ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.NORTH).ifPresent(capability -> {
							res.set(capability.fill(new FluidStack(EnviromineModFluids.OXYGENATED_WATER.get(), amount), IFluidHandler.FluidAction.SIMULATE));
						});
					return res.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x, y, z + 1), (int) liquid);
							{
							// Execution follows the simulation order: drain the pipe first, then
							// fill the target with the identical amount.
							BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
							int _amount = (int) liquid;
							if (_ent != null)
								_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.SOUTH).ifPresent(capability -> {
									capability.drain(_amount, IFluidHandler.FluidAction.EXECUTE);
								});
						}
						{
							BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z + 1));
							int _amount = (int) liquid;
							if (_ent != null)
								_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.NORTH).ifPresent(capability -> {
									capability.fill(new FluidStack(EnviromineModFluids.OXYGENATED_WATER.get(), _amount), IFluidHandler.FluidAction.EXECUTE);
								});
						}
						if (world instanceof Level _level) {
							// Signals the update at z + 1, the position that received fluid.
							_level.m_46672_(BlockPos.m_274561_(x, y, z + 1), _level.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_());
						}
					}
			} else if (new Object() {
				public Direction getDirection(BlockState _bs) {
					Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_prop instanceof DirectionProperty _dp)
						return _bs.m_61143_(_dp);
					_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_prop instanceof EnumProperty _ap && _ap.m_6908_().toArray()[0] instanceof Direction.Axis)
						return Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ap), Direction.AxisDirection.POSITIVE);
					return Direction.NORTH;
				}
			}.getDirection(blockstate) == Direction.WEST) {
				// West-facing: the x neighbours are checked instead of the z ones, and fluid goes
				// to x - 1.
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(ResourceLocation.parse("enviromine:valid_vent_components")))
						&& world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(ResourceLocation.parse("enviromine:valid_vent_components")))) {
							liquid = new Object() {
				public int drainTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger res = new AtomicInteger(0);
					BlockEntity ent = level.m_7702_(pos);
					if (ent != null)
						ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.WEST).ifPresent(capability -> {
							res.set(capability.drain(amount, IFluidHandler.FluidAction.SIMULATE).getAmount());
						});
					return res.get();
				}
			}.drainTankSimulate(world, BlockPos.m_274561_(x, y, z), 100);
							// The target at x - 1 is filled through its EAST side, the face
							// touching the pipe.
							liquid = new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger res = new AtomicInteger(0);
					BlockEntity ent = level.m_7702_(pos);
					if (ent != null)
						ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.EAST).ifPresent(capability -> {
							res.set(capability.fill(new FluidStack(EnviromineModFluids.OXYGENATED_WATER.get(), amount), IFluidHandler.FluidAction.SIMULATE));
						});
					return res.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x - 1, y, z), (int) liquid);
							{
							BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
							int _amount = (int) liquid;
							if (_ent != null)
								_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.WEST).ifPresent(capability -> {
									capability.drain(_amount, IFluidHandler.FluidAction.EXECUTE);
								});
						}
						{
							BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x - 1, y, z));
							int _amount = (int) liquid;
							if (_ent != null)
								_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.EAST).ifPresent(capability -> {
									capability.fill(new FluidStack(EnviromineModFluids.OXYGENATED_WATER.get(), _amount), IFluidHandler.FluidAction.EXECUTE);
								});
						}
						// Same Level-only update, here at x - 1.
						if (world instanceof Level _level) {
							_level.m_46672_(BlockPos.m_274561_(x - 1, y, z), _level.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_());
						}
					}
			} else {
				// The east test sits inside the final else. A direction that is none of NORTH,
				// SOUTH, WEST or EAST fails it, and the method ends without a transfer.
				if (new Object() {
					public Direction getDirection(BlockState _bs) {
						Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (_prop instanceof DirectionProperty _dp)
							return _bs.m_61143_(_dp);
						_prop = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_prop instanceof EnumProperty _ap && _ap.m_6908_().toArray()[0] instanceof Direction.Axis)
							return Direction.m_122387_((Direction.Axis) _bs.m_61143_(_ap), Direction.AxisDirection.POSITIVE);
						return Direction.NORTH;
					}
				}.getDirection(blockstate) == Direction.EAST) {
					// East-facing: fluid goes to x + 1 through that neighbour's WEST side.
					if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(ResourceLocation.parse("enviromine:valid_vent_components")))
							&& world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(ResourceLocation.parse("enviromine:valid_vent_components")))) {
								liquid = new Object() {
				public int drainTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger res = new AtomicInteger(0);
					BlockEntity ent = level.m_7702_(pos);
					if (ent != null)
						ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.EAST).ifPresent(capability -> {
							res.set(capability.drain(amount, IFluidHandler.FluidAction.SIMULATE).getAmount());
						});
					return res.get();
				}
			}.drainTankSimulate(world, BlockPos.m_274561_(x, y, z), 100);
								// As in the other branches, liquid now holds the accepted amount,
								// which the two executed steps below reuse as _amount.
								liquid = new Object() {
				public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
					AtomicInteger res = new AtomicInteger(0);
					BlockEntity ent = level.m_7702_(pos);
					if (ent != null)
						ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.WEST).ifPresent(capability -> {
							res.set(capability.fill(new FluidStack(EnviromineModFluids.OXYGENATED_WATER.get(), amount), IFluidHandler.FluidAction.SIMULATE));
						});
					return res.get();
				}
			}.fillTankSimulate(world, BlockPos.m_274561_(x + 1, y, z), (int) liquid);
								{
								BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
								int _amount = (int) liquid;
								if (_ent != null)
									_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.EAST).ifPresent(capability -> {
										capability.drain(_amount, IFluidHandler.FluidAction.EXECUTE);
									});
							}
							{
								BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x + 1, y, z));
								int _amount = (int) liquid;
								if (_ent != null)
									_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.WEST).ifPresent(capability -> {
										capability.fill(new FluidStack(EnviromineModFluids.OXYGENATED_WATER.get(), _amount), IFluidHandler.FluidAction.EXECUTE);
									});
							}
							if (world instanceof Level _level) {
								// Signals the update at x + 1, the position that received fluid.
								_level.m_46672_(BlockPos.m_274561_(x + 1, y, z), _level.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_());
							}
						}
				}
			}
		}
	}

}
