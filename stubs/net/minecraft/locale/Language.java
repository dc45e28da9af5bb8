// Stand-in for Minecraft 1.20.1.
package net.minecraft.locale;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import com.google.gson.JsonParser;

public class Language {
	private static Language instance;
	private final Map<String, String> entries = new HashMap<>();

	/**
	 * Merges every namespace's en_us.json; Minecraft's default loads only its own.
	 */
	public static Language m_128107_() {
		if (instance == null) {
			instance = new Language();
			try {
				for (URL assets : Collections.list(Language.class.getClassLoader().getResources("assets")))
					try (var namespaces = Files.list(Path.of(assets.toURI()))) {
						for (Path file : namespaces.map(ns -> ns.resolve("lang/en_us.json")).filter(Files::exists).toList())
							JsonParser.parseReader(new InputStreamReader(Files.newInputStream(file), StandardCharsets.UTF_8)).getAsJsonObject().entrySet()
									.forEach(e -> instance.entries.put(e.getKey(), e.getValue().getAsString()));
					}
			} catch (Exception e) { throw new IllegalStateException("Cannot read the language files", e); }
		}
		return instance;
	}

	public String m_6834_(String key) { return entries.getOrDefault(key, key); }
}
