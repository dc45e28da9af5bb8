// Stand-in for Minecraft 1.20.1 (not served here): only what Enviromine uses.
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends Fluid {
}
