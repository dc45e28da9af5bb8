// Stand-in for Minecraft 1.20.1 (not served here): only what Enviromine uses.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
	public CubeDeformation(float grow) {
	}
}
