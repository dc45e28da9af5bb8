// Stand-in for Minecraft 1.20.1.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	T m_203334_();

	static <T> Holder<T> m_205709_(T value) { return () -> value; }

	record Reference<T>(ResourceKey<T> m_205785_, T m_203334_) implements Holder<T> {
	}
}
