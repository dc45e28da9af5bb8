// Stand-in for Minecraft Forge 47.
package net.minecraftforge.fluids;

public class FluidType {
	/**
	 * Properties are ignored here; Forge's FluidType reads them.
	 */
	public FluidType(Properties properties) {
	}

	public static final class Properties {
		public static Properties create() { return new Properties(); }
	}
}
