// Stand-in for the Bukkit API: a command the server hands to its executor.
package org.bukkit.command;

public class Command {
}
