// Stand-in for Minecraft Forge 47.
package net.minecraftforge.fluids.capability.templates;

import java.util.function.Predicate;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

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
}
