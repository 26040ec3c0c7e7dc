// Stand-in for the Bukkit 1.8.8 API (stubs/, see README): only the members the plug-in calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** Values under dotted paths in nested maps, with defaults beside them; saved as YAML. */
public abstract class FileConfiguration {
	final Map<String, Object> values = new LinkedHashMap<String, Object>();
	private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();

	public abstract FileConfigurationOptions options();

	public void addDefault(String path, Object value) {
		put(defaults, path, value);
	}

	public void set(String path, Object value) {
		// A null value is stored under the key here, unlike Bukkit, which removes the key when it
		// is set to null.
		put(values, path, value);
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public void save(File file) throws IOException {
		StringBuilder text = new StringBuilder();
		if (options().header != null) {
			for (String line : options().header.split("\n")) {
				text.append("# ").append(line).append('\n');
			}
		}
		Map<String, Object> saved = options().copyDefaults ? merge(defaults, values) : values;
		if (!saved.isEmpty()) {
			DumperOptions dumper = new DumperOptions();
			dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
			text.append(new Yaml(dumper).dump(saved));
		}
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
	}

	private Object get(String path) {
		Object value = find(values, path);
		return value != null ? value : find(defaults, path);
	}

	private static Object find(Map<String, Object> root, String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			// An empty path finds nothing here, unlike Bukkit, where it gives the section itself.
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}

	@SuppressWarnings("unchecked")
	private static void put(Map<String, Object> root, String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> map = root;
		for (int i = 0; i < keys.length - 1; i++) {
			Object child = map.get(keys[i]);
			if (!(child instanceof Map)) {
				child = new LinkedHashMap<String, Object>();
				map.put(keys[i], child);
			}
			map = (Map<String, Object>) child;
		}
		map.put(keys[keys.length - 1], value);
	}

	/** The set values, and the defaults for the keys that are not set. */
	@SuppressWarnings("unchecked")
	private static Map<String, Object> merge(Map<String, Object> defaults, Map<String, Object> values) {
		Map<String, Object> merged = new LinkedHashMap<String, Object>(values);
		for (Map.Entry<String, Object> entry : defaults.entrySet()) {
			Object value = values.get(entry.getKey());
			if (value == null) {
				merged.put(entry.getKey(), entry.getValue());
			} else if (value instanceof Map && entry.getValue() instanceof Map) {
				merged.put(entry.getKey(), merge((Map<String, Object>) entry.getValue(), (Map<String, Object>) value));
			}
		}
		return merged;
	}
}
