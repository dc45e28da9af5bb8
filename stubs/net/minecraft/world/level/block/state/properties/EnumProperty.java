// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
	private final List<T> values;

	@SafeVarargs
	protected EnumProperty(String name, T... values) {
		super(name);
		this.values = List.of(values);
	}

	@Override
	public Collection<T> m_6908_() { return values; }
}
