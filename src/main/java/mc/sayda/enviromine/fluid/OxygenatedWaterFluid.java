/*
 * Defines the still and flowing forms of oxygenated water on top of ForgeFlowingFluid. Both share
 * one PROPERTIES object that links the fluid type, the still fluid and the flowing fluid.
 */
package mc.sayda.enviromine.fluid;

import mc.sayda.enviromine.init.EnviromineModFluidTypes;
import mc.sayda.enviromine.init.EnviromineModFluids;

import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.fluids.ForgeFlowingFluid;

public abstract class OxygenatedWaterFluid extends ForgeFlowingFluid {
	/**
	 * The lambdas defer the registry lookups until the properties are read, so this static field
	 * can be built before those registered objects exist.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(() -> EnviromineModFluidTypes.OXYGENATED_WATER_TYPE.get(), () -> EnviromineModFluids.OXYGENATED_WATER.get(),
			() -> EnviromineModFluids.FLOWING_OXYGENATED_WATER.get());

	/**
	 * Because the constructor is private, only the nested Source and Flowing classes can create
	 * instances.
	 */
	private OxygenatedWaterFluid() {
		super(PROPERTIES);
	}

	public static class Source extends OxygenatedWaterFluid {
		/**
		 * A source reports a fixed 8 and answers true below, whatever its state.
		 */
		public int m_7430_(FluidState state) {
			return 8;
		}

		public boolean m_7444_(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends OxygenatedWaterFluid {
		/**
		 * Flowing adds f_75948_ to its state definition, so each flowing state stores its own
		 * value, which m_7430_ returns.
		 */
		protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
			super.m_7180_(builder);
			builder.m_61104_(f_75948_);
		}

		public int m_7430_(FluidState state) {
			return state.m_61143_(f_75948_);
		}

		public boolean m_7444_(FluidState state) {
			return false;
		}
	}
}
