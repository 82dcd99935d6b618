// Stand-in for the Bukkit API: a plug-in with its plugin.yml, and its config.yml in a data folder
// named after it beside its jar.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.file.Files;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
	private final File jar = new File(URI.create(getClass().getProtectionDomain().getCodeSource().getLocation().toString()));
	private final File configFile = new File(new File(jar.getParentFile(), description.getName()), "config.yml");
	private FileConfiguration config;

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public void saveDefaultConfig() {
		if (configFile.exists()) {
			return;
		}
		configFile.getParentFile().mkdirs();
		try (InputStream bundled = getClass().getResourceAsStream("/config.yml")) {
			Files.copy(bundled, configFile.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		// A missing or unreadable file throws here and no bundled defaults are applied; Bukkit's
		// reloadConfig instead yields an empty config backed by the bundled config.yml's defaults.
		try (InputStream stream = Files.newInputStream(configFile.toPath())) {
			config = new FileConfiguration(new Yaml().load(stream));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
