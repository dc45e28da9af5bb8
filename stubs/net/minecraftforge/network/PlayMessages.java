// Stand-in for Minecraft Forge 47 (not served here): only what Enviromine uses.
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
	}
}
