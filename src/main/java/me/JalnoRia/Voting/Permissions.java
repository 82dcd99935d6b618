/*
 * Holds the two permission nodes checked by the vote command.
 */
package me.JalnoRia.Voting;

import org.bukkit.permissions.Permission;

public class Permissions {
	public Permission Vote = new Permission("Vote.Access");
	public Permission VoteAdmin = new Permission("Vote.Admin");
}
