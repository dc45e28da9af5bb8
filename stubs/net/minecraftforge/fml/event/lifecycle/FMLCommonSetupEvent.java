// Stand-in for Minecraft Forge 47 (not served here): only what Enviromine uses.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
