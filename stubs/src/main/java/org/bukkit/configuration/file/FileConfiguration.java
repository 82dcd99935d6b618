// Stand-in for the Bukkit API: the settings read from a plug-in's config.yml.
package org.bukkit.configuration.file;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class FileConfiguration {
	private final Map<String, Object> values;

	public FileConfiguration(Map<String, Object> values) {
		this.values = values;
	}

	public String getString(String path) {
		return Objects.toString(values.get(path), null);
	}

	public List<String> getStringList(String path) {
		return ((List<?>) values.getOrDefault(path, List.of())).stream().map(String::valueOf).collect(Collectors.toList());
	}
}
