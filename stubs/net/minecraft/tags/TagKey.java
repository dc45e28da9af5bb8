// Stand-in for Minecraft 1.20.1.
package net.minecraft.tags;

import java.util.*;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
	private static final Map<String, Set<String>> LOADED = new HashMap<>();
	private final String folder;
	private final ResourceLocation location;

	TagKey(String folder, ResourceLocation location) {
		this.folder = folder;
		this.location = location;
	}

	/**
	 * Not in the real TagKey; a missing tag file counts as an empty tag.
	 */
	public boolean contains(ResourceLocation id) {
		return LOADED.computeIfAbsent(folder + "/" + location, k -> {
			Set<String> values = new HashSet<>();
			try {
				RegistryAccess.readData(location.m_135827_(), "tags/" + folder + "/" + location.m_135815_()).getAsJsonArray("values").forEach(v -> values.add(v.getAsString()));
			} catch (IllegalStateException missing) {
			}
			return values;
		}).contains(String.valueOf(id));
	}
}
