/*
 * Answers a command labelled "Vote", in any letter case. When the first argument is "Help" it
 * prints a fixed help text, and otherwise it sends a pointer to /Vote Help. No permission check or
 * configuration is involved.
 */
package me.JalnoRia.Voting;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class VoteHelp implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd,String commandLabel, String[] args) {
    	// The label is compared rather than cmd's name, so the match depends on the alias the
    	// sender typed. Any other label returns false, so Bukkit treats the command as unhandled.
    	if(commandLabel.equalsIgnoreCase("Vote")){
    		// The length check comes first so that a bare "/vote" reaches the else branch instead
    		// of indexing an empty array.
    		if(args.length > 0 && args[0].equalsIgnoreCase("Help")){
			sender.sendMessage(ChatColor.GRAY + "-==============={" + ChatColor.DARK_PURPLE + " Random"+ ChatColor.GREEN+ " Potion " + ChatColor.RED + "Effects " + ChatColor.GRAY + "}===============-");
			sender.sendMessage(ChatColor.GOLD + "- " + ChatColor.GREEN + "/Vote" + ChatColor.GRAY           + ": Voting links for the server!");
			sender.sendMessage(ChatColor.GOLD + "- " + ChatColor.GREEN + "/Vote Reload" + ChatColor.GRAY   + ": Reload the Config.yml.");
			sender.sendMessage(ChatColor.GOLD + "- " + ChatColor.GREEN + "/Vote Help" + ChatColor.GRAY     + ": Gives info about the Voting plugin.");
			sender.sendMessage(ChatColor.GRAY + "-==============={" + ChatColor.DARK_PURPLE + " Random"+ ChatColor.GREEN+ " Potion " + ChatColor.RED + "Effects" + ChatColor.GRAY + "}===============-");
			sender.sendMessage(ChatColor.BLACK + "            -=-=-=-=-[" + ChatColor.DARK_GREEN + "Plugin made by" + ChatColor.GRAY + ":" + ChatColor.DARK_RED + " ExampleDev" + ChatColor.BLACK + "]-=-=-=-=-         ");
			return true;
    		}else{
    			// Every argument other than Help, and the case of no argument, ends here and still
    			// returns true, so Bukkit prints no usage line.
    			sender.sendMessage(ChatColor.RED + "Please refer to /Vote Help");
    			return true;
    		}
    	}
    	return false;
    }
}
