/*
 * Builds the common Forge config spec for the mod's gameplay switches and numbers: burning coal,
 * the vent system and their ranges, sanity, gas mask drain, cave toxicity depth, lung damage, an
 * Overworld-only limit and gas leak visuals. Every value is defined between push and pop in the
 * static block, then SPEC is built from the same BUILDER, so all the fields are set before SPEC
 * exists. The spec is registered as the COMMON config in EnviromineModConfigs.
 */
package mc.sayda.enviromine.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class EnviromineConfigConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;

	public static final ForgeConfigSpec.ConfigValue<Boolean> BURNING_COAL;
	public static final ForgeConfigSpec.ConfigValue<Boolean> VENT_SYSTEM;
	public static final ForgeConfigSpec.ConfigValue<Double> BURNING_COAL_RANGE;
	public static final ForgeConfigSpec.ConfigValue<Double> VENTILATION_RANGE;
	public static final ForgeConfigSpec.ConfigValue<Boolean> SANITY;
	public static final ForgeConfigSpec.ConfigValue<Double> GAS_MASK_DRAIN;
	public static final ForgeConfigSpec.ConfigValue<Double> TOXICITY_START;
	public static final ForgeConfigSpec.ConfigValue<Boolean> LUNG_DAMAGE;
	public static final ForgeConfigSpec.ConfigValue<Boolean> LUNG_DAMAGE_DEATH;
	public static final ForgeConfigSpec.ConfigValue<Boolean> LIMIT_OVERWORLD;
	public static final ForgeConfigSpec.ConfigValue<Boolean> GAS_LEAK_VISUAL;

	static {
		// Every key below lives under the General Common section of the TOML file, e.g. General
		// Common.BurningCoal.
		BUILDER.push("General Common");

		BURNING_COAL = BUILDER.comment("Enable Hot Coal turning in to Burning Coal? (True)").define("BurningCoal", true);
		VENT_SYSTEM = BUILDER.comment("Enable the Ventilation system? (True)").define("VentSystem", true);
		// Both ranges are Doubles; a whole number written in the file is still read through a
		// Double default of 16.0.
		BURNING_COAL_RANGE = BUILDER.comment("The cubic number of blocks effected by Burning Coal (16.0)").define("BurningCoalRange", 16.0);
		VENTILATION_RANGE = BUILDER.comment("The cubic number of blocks effected by the Ventilation System (16.0)").define("VentSystemRange", 16.0);
		SANITY = BUILDER.comment("Enable Sanity? (True)").define("Sanity", true);
		// Only the base multiplier is stored; the comment tells users the other masks use it
		// divided by 10 and by 20.
		GAS_MASK_DRAIN = BUILDER.comment("Gas Mask drain multiplier (0.01 | divided by 10 & 20 for the other masks)").define("GasMaskDrain", 0.01);
		// A Y level given as a Double, so decimal levels are accepted.
		TOXICITY_START = BUILDER.comment("Cave toxicity starting Y level (63.0)").define("ToxicityStart", 63.0);
		LUNG_DAMAGE = BUILDER.comment("Enable Lung Damage? (True)").define("LungDamage", true);
		// Defaults to false, so lung damage is reset on death unless enabled.
		LUNG_DAMAGE_DEATH = BUILDER.comment("Keep Lung Damage on death? (False)").define("KeepLungDamage", false);
		LIMIT_OVERWORLD = BUILDER.comment("Limit the mod to only work in the Overworld? (False)").define("LimitOverworld", false);
		GAS_LEAK_VISUAL = BUILDER.comment("If enabled shows Gas Leaks through the walls using the glowing effect but they will still play ambient chime noises so that players can locate them (True)").define("GasLeakVisual", true);

		BUILDER.pop();
		// Must stay last: define calls made after build would not be part of SPEC.
		SPEC = BUILDER.build();
	}
}
