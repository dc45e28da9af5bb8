// Stand-in for Minecraft 1.20.1 (not served here): only what Enviromine uses.
package net.minecraft.world.effect;

public enum MobEffectCategory {
	BENEFICIAL, HARMFUL, NEUTRAL
}
