// Stand-in for Minecraft Forge 47.
package net.minecraftforge.fluids;

import net.minecraft.world.level.material.Fluid;

public class FluidStack {
	public static final FluidStack EMPTY = new FluidStack(null, 0);
	private final Fluid fluid;
	private final int amount;

	public FluidStack(Fluid fluid, int amount) {
		this.fluid = fluid;
		this.amount = amount;
	}

	/**
	 * Gives null for EMPTY here; Forge gives the empty fluid instead.
	 */
	public Fluid getFluid() { return fluid; }

	public int getAmount() { return fluid == null ? 0 : amount; }

	public boolean isEmpty() { return getAmount() <= 0; }
}
