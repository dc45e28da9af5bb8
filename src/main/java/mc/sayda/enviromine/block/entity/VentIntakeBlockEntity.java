/*
 * Block entity of the vent intake: it owns a FluidTank of capacity 1000 that accepts only the two
 * oxygenated water fluids, stores it under the fluidTank key through m_183515_ and restores it in
 * m_142466_, and hands the same tank to any caller asking for FLUID_HANDLER, whatever side is
 * given.
 */
package mc.sayda.enviromine.block.entity;

import mc.sayda.enviromine.init.EnviromineModBlockEntities;
import mc.sayda.enviromine.init.EnviromineModFluids;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.capability.templates.FluidTank;

public class VentIntakeBlockEntity extends BlockEntity {
	/**
	 * The validator compares fluids by identity with the objects the two registry entries hold, so
	 * the tank takes no other fluid.
	 */
	private final FluidTank fluidTank = new FluidTank(1000, fs -> {
		if (fs.getFluid() == EnviromineModFluids.OXYGENATED_WATER.get())
			return true;
		if (fs.getFluid() == EnviromineModFluids.FLOWING_OXYGENATED_WATER.get())
			return true;
		return false;
	});

	public VentIntakeBlockEntity(BlockPos position, BlockState state) {
		super(EnviromineModBlockEntities.VENT_INTAKE.get(), position, state);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// A missing or non-compound fluidTank entry leaves the tank as it was, empty on a fresh
		// entity.
		if (compound.m_128423_("fluidTank") instanceof CompoundTag compoundTag)
			fluidTank.readFromNBT(compoundTag);
	}

	@Override
	public void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		compound.m_128365_("fluidTank", fluidTank.writeToNBT(new CompoundTag()));
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing) {
		// Each call wraps the same tank in a new LazyOptional, so all callers share one fluid
		// state; facing is ignored.
		if (capability == ForgeCapabilities.FLUID_HANDLER)
			return LazyOptional.of(() -> fluidTank).cast();
		return super.getCapability(capability, facing);
	}
}
