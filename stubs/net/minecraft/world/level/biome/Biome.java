// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.biome;

public class Biome {
	private final float baseTemperature;

	public Biome(float baseTemperature) { this.baseTemperature = baseTemperature; }

	public float m_47554_() { return baseTemperature; }
}
