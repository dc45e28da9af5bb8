/*
 * A fluid type built from default properties with nothing changed.
 */
package mc.sayda.enviromine.fluid.types;

import net.minecraftforge.fluids.FluidType;

public class OxygenatedWaterFluidType extends FluidType {
	public OxygenatedWaterFluidType() {
		super(FluidType.Properties.create());
	}
}
