// Stand-in for Minecraft 1.20.1.
package net.minecraft.core;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import com.google.gson.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;

public class RegistryAccess {
	/**
	 * Only damage types exist here, built lazily from bundled JSON reading just message id and
	 * exhaustion.
	 */
	private final Map<ResourceKey<?>, Registry<?>> registries = Map.of(Registries.f_268580_, new Registry<>(id -> {
		JsonObject json = readData(id.m_135827_(), "damage_type/" + id.m_135815_());
		return new DamageType(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat());
	}));

	public static JsonObject readData(String namespace, String path) {
		String name = "/data/" + namespace + "/" + path + ".json";
		InputStream in = RegistryAccess.class.getResourceAsStream(name);
		if (in == null)
			throw new IllegalStateException("Missing data file " + name);
		return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
	}

	@SuppressWarnings("unchecked")
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		Registry<?> registry = registries.get(key);
		if (registry == null)
			throw new IllegalStateException("Missing registry: " + key.m_135782_());
		return (Registry<E>) registry;
	}
}
