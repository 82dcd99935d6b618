// Stand-in for the Bukkit API: a plug-in as the server sees it.
package org.bukkit.plugin;

import org.bukkit.command.CommandExecutor;

public interface Plugin extends CommandExecutor {
	PluginDescriptionFile getDescription();

	void onEnable();

	void onDisable();
}
