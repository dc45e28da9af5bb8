// Stand-in for Minecraft Forge 47 (not served here): only what Enviromine uses.
package net.minecraftforge.eventbus.api;

public class Event {
}
