// Stand-in for a Bukkit server. Arguments: the plug-in's jar, then the console's permission nodes.
// Hands each typed command to the plug-in until the end of input.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class StandInServer {
	public static void main(String[] args) throws Exception {
		List<String> nodes = Arrays.asList(args).subList(1, args.length);
		CommandSender console = new CommandSender() {
			public void sendMessage(String message) {
				System.out.println(message);
			}

			public boolean hasPermission(Permission permission) {
				return nodes.contains(permission.getName());
			}
		};
		PluginManager manager = Bukkit.getPluginManager();
		Plugin plugin = manager.loadPlugin(new File(args[0]));
		manager.enablePlugin(plugin);
		Scanner input = new Scanner(System.in, "UTF-8");
		while (input.hasNextLine()) {
			String[] words = input.nextLine().trim().replaceFirst("^/", "").split(" +");
			Map<String, Object> command = plugin.getDescription().getCommands().get(words[0].toLowerCase());
			if (command == null) {
				System.out.println("Unknown command");
			} else if (!plugin.onCommand(console, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length))) {
				// Prints the usage text as written, whereas Bukkit replaces <command> in it with
				// the typed label and sends it to the sender.
				System.out.println(command.get("usage"));
			}
		}
		manager.disablePlugin(plugin);
	}
}
