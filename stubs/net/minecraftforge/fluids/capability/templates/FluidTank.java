// Stand-in for Minecraft Forge 47.
package net.minecraftforge.fluids.capability.templates;

import java.util.function.Predicate;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.registries.ForgeRegistries;

public class FluidTank implements IFluidHandler {
	private final int capacity;
	private final Predicate<FluidStack> validator;
	private FluidStack fluid = FluidStack.EMPTY;

	public FluidTank(int capacity, Predicate<FluidStack> validator) {
		this.capacity = capacity;
		this.validator = validator;
	}

	@Override
	public FluidStack getFluidInTank(int tank) { return fluid; }

	@Override
	public int fill(FluidStack resource, FluidAction action) {
		// Only the fluid is compared here; Forge also requires the stacks' NBT tags to match.
		if (resource.isEmpty() || !validator.test(resource) || !fluid.isEmpty() && fluid.getFluid() != resource.getFluid())
			return 0;
		int filled = Math.min(capacity - fluid.getAmount(), resource.getAmount());
		if (action == FluidAction.EXECUTE && filled > 0)
			fluid = new FluidStack(resource.getFluid(), fluid.getAmount() + filled);
		return filled;
	}

	@Override
	public FluidStack drain(int maxDrain, FluidAction action) {
		int drained = Math.min(fluid.getAmount(), maxDrain);
		FluidStack stack = new FluidStack(fluid.getFluid(), drained);
		if (action == FluidAction.EXECUTE && drained > 0)
			fluid = fluid.getAmount() == drained ? FluidStack.EMPTY : new FluidStack(fluid.getFluid(), fluid.getAmount() - drained);
		return stack;
	}

	public FluidTank readFromNBT(CompoundTag nbt) {
		Fluid stored = ForgeRegistries.FLUIDS.getValue(ResourceLocation.parse(nbt.m_128461_("FluidName")));
		fluid = stored == null ? FluidStack.EMPTY : new FluidStack(stored, nbt.m_128451_("Amount"));
		return this;
	}

	/**
	 * Writes nothing for an empty tank, unlike Forge, which always writes FluidName and Amount.
	 */
	public CompoundTag writeToNBT(CompoundTag nbt) {
		if (!fluid.isEmpty()) {
			nbt.m_128359_("FluidName", ForgeRegistries.FLUIDS.getKey(fluid.getFluid()).toString());
			nbt.m_128405_("Amount", fluid.getAmount());
		}
		return nbt;
	}
}
