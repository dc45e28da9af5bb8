/*
 * Builds the client-side Forge config spec, holding one boolean, OverlayStats, inside a General
 * Client section; SPEC is built once in the static block, after the value is defined.
 */
package mc.sayda.enviromine.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class EnviromineClientConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;

	public static final ForgeConfigSpec.ConfigValue<Boolean> OVERLAY_STATS;

	static {
		BUILDER.push("General Client");

		OVERLAY_STATS = BUILDER.comment("Display stats on the Overlay instead of the ActionBar? (True)").define("OverlayStats", false);

		BUILDER.pop();
		// build() runs after pop() so the section is closed; anything defined after this line
		// would not be in SPEC.
		SPEC = BUILDER.build();
	}
}
