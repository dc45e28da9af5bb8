// Stand-in for Minecraft Forge 47.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import java.util.*;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values = new ArrayList<>();
	private volatile CommentedConfig config;

	private ForgeConfigSpec() {}

	public void setConfig(CommentedConfig c) {
		List<Object> old = new ArrayList<>();
		for (ConfigValue<?> v : values) old.add(c.get(v.path));
		c.clear();
		for (int i = 0; i < values.size(); i++) {
			ConfigValue<?> v = values.get(i);
			Object o = old.get(i);
			c.set(v.path, o != null && o.getClass() == v.def.getClass() ? o : v.def);
			if (v.comment != null) c.setComment(v.path, v.comment);
		}
		config = c;
	}

	public static class Builder {
		private final ForgeConfigSpec spec = new ForgeConfigSpec();
		private final List<String> path = new ArrayList<>();
		private String comment;

		public Builder push(String p) { path.add(p); return this; }
		public Builder pop() { path.remove(path.size() - 1); return this; }
		public Builder comment(String c) { comment = c; return this; }

		public <T> ConfigValue<T> define(String name, T def) {
			List<String> p = new ArrayList<>(path);
			p.add(name);
			ConfigValue<T> v = new ConfigValue<>(spec, List.copyOf(p), def, comment);
			comment = null;
			spec.values.add(v);
			return v;
		}

		public ForgeConfigSpec build() { return spec; }
	}

	public static class ConfigValue<T> {
		private final ForgeConfigSpec spec;
		private final List<String> path;
		private final T def;
		private final String comment;

		private ConfigValue(ForgeConfigSpec spec, List<String> path, T def, String comment) {
			this.spec = spec; this.path = path; this.def = def; this.comment = comment;
		}

		/**
		 * Reads the live config on each call; Forge's ConfigValue caches the value until the
		 * config reloads.
		 */
		public T get() {
			CommentedConfig c = spec.config;
			if (c == null) throw new IllegalStateException("Cannot get config value before config is loaded.");
			return c.get(path);
		}
	}
}
