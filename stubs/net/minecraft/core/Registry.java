// Stand-in for Minecraft 1.20.1.
package net.minecraft.core;

import java.util.*;
import java.util.function.Function;
import net.minecraft.resources.*;

public class Registry<T> {
	private final Function<ResourceLocation, T> loader;
	private final Map<ResourceKey<T>, Holder.Reference<T>> holders = new HashMap<>();

	public Registry(Function<ResourceLocation, T> loader) { this.loader = loader; }

	public Holder.Reference<T> m_246971_(ResourceKey<T> key) {
		// Loads absent keys lazily; Minecraft throws instead.
		return holders.computeIfAbsent(key, k -> new Holder.Reference<>(k, loader.apply(k.m_135782_())));
	}
}
