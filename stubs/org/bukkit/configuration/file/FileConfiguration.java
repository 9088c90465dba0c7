// Stand-in for Bukkit's file configuration, saved through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration {
	Map<String, Object> values = new LinkedHashMap<>();
	final Map<String, Object> defaults = new LinkedHashMap<>();
	final FileConfigurationOptions options = new FileConfigurationOptions();
	public FileConfigurationOptions options() { return options; }
	public void addDefault(String path, Object value) { defaults.put(path, value); }
	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		Map<String, Object> section = values;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
		}
		// A null value is stored under its key, while Bukkit's set removes the key.
		section.put(keys[keys.length - 1], value);
	}
	public Object get(String path) {
		Object value = values;
		for (String key : path.split("\\.")) { value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null; }
		return value != null ? value : defaults.get(path);
	}
	public boolean contains(String path) { return get(path) != null; }
	public String getString(String path) { Object value = get(path); return value == null ? null : value.toString(); }
	public int getInt(String path) { Object value = get(path); return value instanceof Number ? ((Number) value).intValue() : 0; }
	public double getDouble(String path) { Object value = get(path); return value instanceof Number ? ((Number) value).doubleValue() : 0; }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	public void save(File file) throws IOException {
		if (options.copyDefaults) { defaults.forEach((path, value) -> set(path, get(path))); }
		StringBuilder text = new StringBuilder(options.header == null ? "" : options.header.replaceAll("(?m)^", "# ") + "\n");
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		text.append(new Yaml(dumper).dump(values));
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
	}
}
