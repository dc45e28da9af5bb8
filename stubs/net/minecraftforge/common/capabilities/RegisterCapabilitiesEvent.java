// Stand-in for Minecraft Forge 47.
package net.minecraftforge.common.capabilities;

import java.util.Set;
import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	private final Set<Class<?>> registered;

	public RegisterCapabilitiesEvent(Set<Class<?>> registered) { this.registered = registered; }

	public <T> void register(Class<T> type) { registered.add(type); }
}
