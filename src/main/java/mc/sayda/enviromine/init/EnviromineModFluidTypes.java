/*
 * Registers the FluidType behind oxygenated water, which holds the fluid's shared properties and
 * is built lazily when the register runs.
 */
package mc.sayda.enviromine.init;

import mc.sayda.enviromine.fluid.types.OxygenatedWaterFluidType;

import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EnviromineModFluidTypes {
	/**
	 * FluidType has no static ForgeRegistries field, so the register is created from its registry
	 * key.
	 */
	public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "enviromine");
	public static final RegistryObject<FluidType> OXYGENATED_WATER_TYPE = REGISTRY.register("oxygenated_water", () -> new OxygenatedWaterFluidType());
}
