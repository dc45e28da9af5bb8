package mc.sayda.enviromine.fluid;

import mc.sayda.enviromine.init.EnviromineModFluidTypes;
import mc.sayda.enviromine.init.EnviromineModFluids;

import net.minecraftforge.fluids.ForgeFlowingFluid;

public abstract class OxygenatedWaterFluid extends ForgeFlowingFluid {
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(() -> EnviromineModFluidTypes.OXYGENATED_WATER_TYPE.get(), () -> EnviromineModFluids.OXYGENATED_WATER.get(),
			() -> EnviromineModFluids.FLOWING_OXYGENATED_WATER.get());

	private OxygenatedWaterFluid() {
		super(PROPERTIES);
	}

	public static class Source extends OxygenatedWaterFluid {
	}

	public static class Flowing extends OxygenatedWaterFluid {
	}
}
