/*
 * Pushes fluid from the block entity at (x, y, z) into as many as five neighbouring block entities
 * as oxygenated water. It acts only when the VENT_SYSTEM config flag is on and at least one of the
 * six adjacent blocks carries the enviromine:valid_vent_components tag. Targets are served in a
 * fixed order: below, then z-1, z+1, x-1 and x+1; the block above counts toward the tag check but
 * is never filled. Each transfer runs four steps through Forge fluid-handler capabilities:
 * simulate a 100 mB drain here on the face toward the target, simulate a fill on the target's
 * facing side, then execute the drain and the fill with the accepted amount. The only shared state
 * is the local liquid, overwritten at every step, so each transfer sees the tank as the previous
 * one left it.
 */
package mc.sayda.enviromine.procedures;

import java.util.concurrent.atomic.AtomicInteger;

import mc.sayda.enviromine.configuration.EnviromineConfigConfiguration;
import mc.sayda.enviromine.init.EnviromineModFluids;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class VentPipeOUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// liquid carries one transfer's amount between its steps and is reused for all five
		// transfers, so each step must finish before the next assignment overwrites it.
		double liquid = 0;
		// With the vent system switched off in config, no block is read and no fluid is moved.
		if (EnviromineConfigConfiguration.VENT_SYSTEM.get()) {
			// Any one of the six adjacent positions carrying the tag is enough to proceed; the tag
			// key is built anew for each test.
			if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_204336_(BlockTags.create(ResourceLocation.parse("enviromine:valid_vent_components")))
					|| (world.m_8055_(BlockPos.m_274561_(x + 1, y, z + 0))).m_204336_(BlockTags.create(ResourceLocation.parse("enviromine:valid_vent_components")))
					|| (world.m_8055_(BlockPos.m_274561_(x - 1, y, z + 0))).m_204336_(BlockTags.create(ResourceLocation.parse("enviromine:valid_vent_components")))
					|| (world.m_8055_(BlockPos.m_274561_(x - 0, y, z + 1))).m_204336_(BlockTags.create(ResourceLocation.parse("enviromine:valid_vent_components")))
					|| (world.m_8055_(BlockPos.m_274561_(x - 0, y, z - 1))).m_204336_(BlockTags.create(ResourceLocation.parse("enviromine:valid_vent_components")))
					|| (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_204336_(BlockTags.create(ResourceLocation.parse("enviromine:valid_vent_components")))) {
				// For each neighbour (below, north, south, west, east): move as much of up to 100 mB as it can accept
				liquid = new Object() {
					// Returns how much the handler on the given face would give up for a request
					// of amount without changing the tank; it returns 0 when there is no block
					// entity or no fluid handler on that face.
					public int drainTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
						// The AtomicInteger lets the lambda passed to ifPresent record a result,
						// since a plain local cannot be assigned from inside a lambda.
						AtomicInteger _retval = new AtomicInteger(0);
						BlockEntity _ent = level.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.DOWN)
									.ifPresent(capability -> _retval.set(capability.drain(amount, IFluidHandler.FluidAction.SIMULATE).getAmount()));
						return _retval.get();
					}
				}.drainTankSimulate(world, BlockPos.m_274561_(x, y, z), 100);
				// Replaces the drainable amount with what the block below would accept, so liquid
				// becomes the smaller of supply and room: with 60 mB in this tank and 40 mB free
				// below, the drain simulation gives 60 and this step gives 40.
				liquid = new Object() {
					// The simulated fill always offers oxygenated water whatever fluid this tank
					// holds, so acceptance is judged for that fluid only.
					public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
						AtomicInteger _retval = new AtomicInteger(0);
						BlockEntity _ent = level.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.UP).ifPresent(
									capability -> _retval.set(capability.fill(new FluidStack((EnviromineModFluids.OXYGENATED_WATER.get()), amount), IFluidHandler.FluidAction.SIMULATE)));
						return _retval.get();
					}
				}.fillTankSimulate(world, BlockPos.m_274561_(x - 0, y - 1, z + 0), (int) liquid);
				{
					// The real drain runs only after both simulations, so when the target cannot
					// take anything, liquid is 0 and nothing leaves this tank.
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					// _amount is an effectively final copy because the lambda cannot capture
					// liquid, which is reassigned.
					int _amount = (int) liquid;
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.DOWN).ifPresent(capability -> {
							capability.drain(_amount, IFluidHandler.FluidAction.EXECUTE);
						});
				}
				{
					// The target receives the same count that was just drained, as a new
					// oxygenated water stack, on its face toward this block (UP for the block
					// below).
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x - 0, y - 1, z - 0));
					int _amount = (int) liquid;
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.UP).ifPresent(capability -> {
							capability.fill(new FluidStack((EnviromineModFluids.OXYGENATED_WATER.get()), _amount), IFluidHandler.FluidAction.EXECUTE);
						});
				}
				// Second transfer, toward z-1: this block's NORTH face drains and the target's
				// SOUTH face fills. The 100 mB request is checked against what the first transfer
				// left, so up to 500 mB can leave per call. For example, with 250 mB here and room
				// everywhere, below and z-1 take 100 each, z+1 takes the last 50, and x-1 and x+1
				// get 0.
				liquid = new Object() {
					public int drainTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
						AtomicInteger _retval = new AtomicInteger(0);
						BlockEntity _ent = level.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.NORTH)
									.ifPresent(capability -> _retval.set(capability.drain(amount, IFluidHandler.FluidAction.SIMULATE).getAmount()));
						return _retval.get();
					}
				}.drainTankSimulate(world, BlockPos.m_274561_(x, y, z), 100);
				liquid = new Object() {
					public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
						AtomicInteger _retval = new AtomicInteger(0);
						BlockEntity _ent = level.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.SOUTH).ifPresent(
									capability -> _retval.set(capability.fill(new FluidStack((EnviromineModFluids.OXYGENATED_WATER.get()), amount), IFluidHandler.FluidAction.SIMULATE)));
						return _retval.get();
					}
				}.fillTankSimulate(world, BlockPos.m_274561_(x - 0, y - 0, z - 1), (int) liquid);
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					int _amount = (int) liquid;
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.NORTH).ifPresent(capability -> {
							capability.drain(_amount, IFluidHandler.FluidAction.EXECUTE);
						});
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x - 0, y - 0, z - 1));
					int _amount = (int) liquid;
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.SOUTH).ifPresent(capability -> {
							capability.fill(new FluidStack((EnviromineModFluids.OXYGENATED_WATER.get()), _amount), IFluidHandler.FluidAction.EXECUTE);
						});
				}
				// Third transfer, toward z+1, draining through SOUTH here and filling through
				// NORTH on the target.
				liquid = new Object() {
					public int drainTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
						AtomicInteger _retval = new AtomicInteger(0);
						BlockEntity _ent = level.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.SOUTH)
									.ifPresent(capability -> _retval.set(capability.drain(amount, IFluidHandler.FluidAction.SIMULATE).getAmount()));
						return _retval.get();
					}
				}.drainTankSimulate(world, BlockPos.m_274561_(x, y, z), 100);
				liquid = new Object() {
					public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
						AtomicInteger _retval = new AtomicInteger(0);
						BlockEntity _ent = level.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.NORTH).ifPresent(
									capability -> _retval.set(capability.fill(new FluidStack((EnviromineModFluids.OXYGENATED_WATER.get()), amount), IFluidHandler.FluidAction.SIMULATE)));
						return _retval.get();
					}
				}.fillTankSimulate(world, BlockPos.m_274561_(x - 0, y - 0, z + 1), (int) liquid);
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					int _amount = (int) liquid;
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.SOUTH).ifPresent(capability -> {
							capability.drain(_amount, IFluidHandler.FluidAction.EXECUTE);
						});
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x - 0, y - 0, z + 1));
					int _amount = (int) liquid;
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.NORTH).ifPresent(capability -> {
							capability.fill(new FluidStack((EnviromineModFluids.OXYGENATED_WATER.get()), _amount), IFluidHandler.FluidAction.EXECUTE);
						});
				}
				// Fourth transfer, toward x-1, draining through WEST here and filling through EAST
				// on the target.
				liquid = new Object() {
					public int drainTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
						AtomicInteger _retval = new AtomicInteger(0);
						BlockEntity _ent = level.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.WEST)
									.ifPresent(capability -> _retval.set(capability.drain(amount, IFluidHandler.FluidAction.SIMULATE).getAmount()));
						return _retval.get();
					}
				}.drainTankSimulate(world, BlockPos.m_274561_(x, y, z), 100);
				liquid = new Object() {
					public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
						AtomicInteger _retval = new AtomicInteger(0);
						BlockEntity _ent = level.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.EAST).ifPresent(
									capability -> _retval.set(capability.fill(new FluidStack((EnviromineModFluids.OXYGENATED_WATER.get()), amount), IFluidHandler.FluidAction.SIMULATE)));
						return _retval.get();
					}
				}.fillTankSimulate(world, BlockPos.m_274561_(x - 1, y - 0, z - 0), (int) liquid);
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					int _amount = (int) liquid;
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.WEST).ifPresent(capability -> {
							capability.drain(_amount, IFluidHandler.FluidAction.EXECUTE);
						});
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x - 1, y - 0, z - 0));
					int _amount = (int) liquid;
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.EAST).ifPresent(capability -> {
							capability.fill(new FluidStack((EnviromineModFluids.OXYGENATED_WATER.get()), _amount), IFluidHandler.FluidAction.EXECUTE);
						});
				}
				// Last transfer, toward x+1, draining through EAST here and filling through WEST
				// on the target.
				liquid = new Object() {
					public int drainTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
						AtomicInteger _retval = new AtomicInteger(0);
						BlockEntity _ent = level.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.EAST)
									.ifPresent(capability -> _retval.set(capability.drain(amount, IFluidHandler.FluidAction.SIMULATE).getAmount()));
						return _retval.get();
					}
				}.drainTankSimulate(world, BlockPos.m_274561_(x, y, z), 100);
				liquid = new Object() {
					public int fillTankSimulate(LevelAccessor level, BlockPos pos, int amount) {
						AtomicInteger _retval = new AtomicInteger(0);
						BlockEntity _ent = level.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.WEST).ifPresent(
									capability -> _retval.set(capability.fill(new FluidStack((EnviromineModFluids.OXYGENATED_WATER.get()), amount), IFluidHandler.FluidAction.SIMULATE)));
						return _retval.get();
					}
				}.fillTankSimulate(world, BlockPos.m_274561_(x + 1, y - 0, z - 0), (int) liquid);
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
					int _amount = (int) liquid;
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.EAST).ifPresent(capability -> {
							capability.drain(_amount, IFluidHandler.FluidAction.EXECUTE);
						});
				}
				{
					BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x + 1, y - 0, z - 0));
					int _amount = (int) liquid;
					if (_ent != null)
						_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.WEST).ifPresent(capability -> {
							capability.fill(new FluidStack((EnviromineModFluids.OXYGENATED_WATER.get()), _amount), IFluidHandler.FluidAction.EXECUTE);
						});
				}
			}
		}
	}
}
