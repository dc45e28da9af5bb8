// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	private final Map<String, Object> tags = new HashMap<>();

	public double m_128459_(String key) { return tags.get(key) instanceof Double d ? d : 0; }

	public boolean m_128471_(String key) { return tags.get(key) instanceof Boolean b && b; }

	public void m_128347_(String key, double value) { tags.put(key, value); }

	public void m_128379_(String key, boolean value) { tags.put(key, value); }

	@Override
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		copy.tags.putAll(tags);
		return copy;
	}

	@Override
	public boolean equals(Object o) { return o instanceof CompoundTag t && t.tags.equals(tags); }

	@Override
	public int hashCode() { return tags.hashCode(); }
}
