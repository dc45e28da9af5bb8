// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.model.geom.builders;

public class CubeListBuilder {
	public static CubeListBuilder m_171558_() { return new CubeListBuilder(); }

	/**
	 * Records nothing; Minecraft's builder collects texture offsets and cubes.
	 */
	public CubeListBuilder m_171514_(int xTexOffs, int yTexOffs) { return this; }

	public CubeListBuilder m_171488_(float originX, float originY, float originZ, float dimensionX, float dimensionY, float dimensionZ, CubeDeformation deformation) { return this; }
}
