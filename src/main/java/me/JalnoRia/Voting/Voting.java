/*
 * Bukkit plugin entry point that logs enable and disable, copies the default config.yml on start,
 * and handles "/vote" itself. With the Vote permission, no arguments shows the configured server
 * name, message and voting links, and "help" shows a command list. "reload" needs VoteAdmin; it
 * restarts the plugin and rereads its config. Text read from the config has its '&' colour codes
 * turned into Minecraft section-sign codes before it is sent.
 */
package me.JalnoRia.Voting;

import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Voting extends JavaPlugin {
	/**
	 * Uses the logger named "Minecraft", so these lines appear with the server's own output.
	 */
	public final Logger      logger = Logger.getLogger("Minecraft");
	public static Voting     plugin;
	@Override
	public void onDisable() {
	    PluginDescriptionFile pdfFile = this.getDescription();
	    this.logger.info(pdfFile.getName() + " Has Been Disabled!");
	}
	@Override
	public void onEnable() {
		PluginDescriptionFile pdfFile = this.getDescription();
	    this.logger.info(pdfFile.getName() + " Version " + pdfFile.getVersion() + " Has Been Enabled!");
	    // Writes the bundled config.yml to the data folder only when no file is there yet, so
	    // edited settings survive restarts.
	    this.saveDefaultConfig();
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd,String commandLabel, String[] args) {
    	if(commandLabel.equalsIgnoreCase("vote")){
    		// A sender without the Vote permission skips both the link list and help and drops to
    		// the reload check; with no arguments that path ends at the "Please refer" message.
    		if(sender.hasPermission(new Permissions().Vote)){
    		    if(args.length == 0){
    				// The pattern replaces '&' followed by one lowercase hex digit, so "&aMy
    				// Server" becomes "§aMy Server", while "&A" or "&l" stay as typed. ServerName
    				// must exist in the config, since replaceAll is called directly on getString's
    				// result.
    				sender.sendMessage(ChatColor.GRAY + "-================{" + this.getConfig().getString("ServerName").replaceAll("(&([a-f0-9]))", "§$2")+ ChatColor.GREEN + " Voting" + ChatColor.GRAY + "}================-");
    				sender.sendMessage(this.getConfig().getString("VotingMessage").replaceAll("(&([a-f0-9]))", "§$2"));
    				List<String> messages = this.getConfig().getStringList("VotingLinks");
    				// Each link is followed by a newline, so ["a","b"] becomes "a\nb\n" and is
    				// sent as one multi-line message; an empty list sends an empty message.
    				String message = "";
    				for(String m : messages){
    					message += m;
    					message += "\n";
    				}
    				sender.sendMessage(message.replaceAll("(&([a-f0-9]))", "§$2"));
    				sender.sendMessage(ChatColor.GRAY + "-================{" + this.getConfig().getString("ServerName").replaceAll("(&([a-f0-9]))", "§$2")+ ChatColor.GREEN + " Voting" + ChatColor.GRAY + "}================-");
    				return true;
    			}
    			if(args[0].equalsIgnoreCase("Help")){
        			sender.sendMessage(ChatColor.GRAY + "-================{" + this.getConfig().getString("ServerName").replaceAll("(&([a-f0-9]))", "§$2")+ ChatColor.GREEN + " Voting" + ChatColor.GRAY + "}================-");
        			sender.sendMessage(ChatColor.GOLD + "- " + ChatColor.GREEN + "/Vote" + ChatColor.GRAY           + ": Voting links for the server!");
        			sender.sendMessage(ChatColor.GOLD + "- " + ChatColor.GREEN + "/Vote Reload" + ChatColor.GRAY   + ": Reload the Config.yml.");
        			sender.sendMessage(ChatColor.GOLD + "- " + ChatColor.GREEN + "/Vote Help" + ChatColor.GRAY     + ": Gives info about the Voting plugin.");
        			sender.sendMessage(ChatColor.GRAY + "-================{" + this.getConfig().getString("ServerName").replaceAll("(&([a-f0-9]))", "§$2")+ ChatColor.GREEN + " Voting" + ChatColor.GRAY + "}================-");
        			sender.sendMessage(ChatColor.BLACK + "            -=-=-=-=-[" + ChatColor.DARK_GREEN + "Plugin made by" + ChatColor.GRAY + ":" + ChatColor.DARK_RED + " ExampleDev" + ChatColor.BLACK + "]-=-=-=-=-         ");
        			return true;
        		}
    		}
    		// Reload is checked regardless of the Vote permission
    		if(args.length > 0 && args[0].equalsIgnoreCase("Reload")){
    			// Disabling and then enabling the plugin by its registered name runs onDisable and
    			// onEnable again. reloadConfig afterwards rereads config.yml from disk, so later
    			// getConfig calls see edits.
    			if(sender.hasPermission(new Permissions().VoteAdmin)){
                	PluginManager pluginManager = Bukkit.getPluginManager();
                	Plugin votingPlugin = pluginManager.getPlugin("Voting");
                    pluginManager.disablePlugin(votingPlugin);
                    pluginManager.enablePlugin(votingPlugin);
                    this.reloadConfig();
                    sender.sendMessage(ChatColor.GREEN + "You have reloaded Voting Config!");
                    return true;
        		}else{sender.sendMessage(ChatColor.DARK_RED + "You do not have permission to use this command!");}
    		}else{sender.sendMessage(ChatColor.RED + "Please refer to /Vote Help.");}
    	}
    	// Also reached after the permission-denied and "Please refer" messages, so Bukkit may add
    	// the plugin.yml usage text after them.
    	return false;
    }
}
