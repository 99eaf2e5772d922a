// Stand-in for the Minecraft server's Bukkit API: YAML whose dotted paths name nested keys.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.*;

public class FileConfiguration {

	private Map<Object, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private String header;
	private boolean copyDefaults, copyHeader;

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public String getString(String path) {
		Object value = values;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		value = value == null ? defaults.get(path) : value;
		return value == null ? null : value.toString();
	}

	/** The options are set on the configuration itself. */
	public FileConfiguration options() {
		return this;
	}

	public FileConfiguration header(String header) {
		this.header = header;
		return this;
	}

	public FileConfiguration copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
		return this;
	}

	public FileConfiguration copyHeader(boolean copyHeader) {
		this.copyHeader = copyHeader;
		return this;
	}

	public void load(File file) {
		try (Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
			Map<Object, Object> loaded = new Yaml().load(reader);
			values = loaded == null ? values : loaded;
		} catch (FileNotFoundException e) {
			return;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@SuppressWarnings("unchecked")
	public void save(File file) {
		if (copyDefaults) {
			for (Map.Entry<String, Object> entry : defaults.entrySet()) {
				Map<Object, Object> section = values;
				String[] keys = entry.getKey().split("\\.");
				for (int i = 0; i < keys.length - 1; i++) {
					section = (Map<Object, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
				}
				section.putIfAbsent(keys[keys.length - 1], entry.getValue());
			}
		}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
			writer.write(copyHeader && header != null ? "# " + header.replace("\n", "\n# ") + "\n\n" : "");
			new Yaml(options).dump(values, writer);
		} catch (IOException e) {
			// Bukkit's save(File) declares IOException for the caller to handle; this stub
			// rethrows it unchecked instead.
			throw new UncheckedIOException(e);
		}
	}
}
