// Stand-in for Minecraft Forge 47.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.io.*;
import java.nio.file.*;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConfigTracker {
	public static final ConfigTracker INSTANCE = new ConfigTracker();
	private final List<ModConfig> configs = new CopyOnWriteArrayList<>();

	private ConfigTracker() {}

	public void trackConfig(ModConfig config) { configs.add(config); }

	public void loadConfigs(ModConfig.Type type, Path configBasePath) {
		for (ModConfig config : configs) {
			if (config.getType() != type) continue;
			Path file = configBasePath.resolve(config.getFileName()).toAbsolutePath();
			try {
				Files.createDirectories(file.getParent());
			} catch (IOException e) { throw new UncheckedIOException(e); }
			CommentedFileConfig cfg = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder().build();
			cfg.load();
			config.getSpec().setConfig(cfg);
			cfg.save();
			// Closed at once here; Forge keeps the file open and watched, and reloads it on
			// change.
			cfg.close();
		}
	}
}
