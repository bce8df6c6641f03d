// Stand-in for the server.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** Values by path, kept in a YAML file; a missing file reads as empty. */
public class YamlConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		if (file.isFile()) {
			try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
				Map<String, Object> read = new Yaml().load(in);
				if (read != null) cfg.values.putAll(read);
			} catch (IOException e) {
				// A read failure throws here; Bukkit logs it and returns the configuration.
				throw new IllegalStateException("Cannot load " + file, e);
			}
		}
		return cfg;
	}

	/**
	 * The dotted path is kept as one flat key, whereas Bukkit nests a section at each dot.
	 */
	public void set(String path, Object value) { values.put(path, value); }

	public String getString(String path) {
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}

	public double getDouble(String path) {
		Object value = values.get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml().dump(values, out);
		}
	}
}
