// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	private final Map<String, Object> tags = new HashMap<>();

	/**
	 * Only a stored double counts; Minecraft converts any numeric tag.
	 */
	public double m_128459_(String key) { return tags.get(key) instanceof Double d ? d : 0; }

	public boolean m_128471_(String key) { return tags.get(key) instanceof Boolean b && b; }

	public void m_128347_(String key, double value) { tags.put(key, value); }

	public void m_128379_(String key, boolean value) { tags.put(key, value); }

	public String m_128461_(String key) { return tags.get(key) instanceof String v ? v : ""; }

	public int m_128451_(String key) { return tags.get(key) instanceof Integer i ? i : 0; }

	public void m_128359_(String key, String value) { tags.put(key, value); }

	public void m_128405_(String key, int value) { tags.put(key, value); }

	public Tag m_128365_(String key, Tag value) { return (Tag) tags.put(key, value); }

	public Tag m_128423_(String key) { return (Tag) tags.get(key); }

	public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }

	public boolean m_128441_(String key) { return tags.containsKey(key); }

	@Override
	public CompoundTag m_6426_() {
		// Shallow copy: nested tags are shared, whereas Minecraft copies each one.
		CompoundTag copy = new CompoundTag();
		copy.tags.putAll(tags);
		return copy;
	}

	@Override
	public boolean equals(Object o) { return o instanceof CompoundTag t && t.tags.equals(tags); }

	@Override
	public int hashCode() { return tags.hashCode(); }
}
