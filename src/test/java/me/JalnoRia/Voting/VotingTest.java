/*
 * Exercises the Voting plugin end to end. Each test deletes the config file, loads the plugin from
 * target/classes and enables it, then drives the vote command through a recording sender. The
 * tests check both the returned handled flag and the text sent back. Sender stands in for a
 * command source: it keeps every message in order and grants only the permission names passed to
 * its constructor.
 */
package me.JalnoRia.Voting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.Plugin;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class VotingTest {
	/**
	 * Enabling writes the config here; tests read it and overwrite it to simulate edits.
	 */
	private final Path config = Paths.get("target/Voting/config.yml");
	private Plugin plugin;

	static class Sender implements CommandSender {
		final List<String> messages = new ArrayList<>();
		final List<String> nodes;

		Sender(String... nodes) {
			// Permissions match by exact name, so a Sender built with no names has none.
			this.nodes = Arrays.asList(nodes);
		}

		public void sendMessage(String message) {
			messages.add(message);
		}

		public boolean hasPermission(Permission permission) {
			return nodes.contains(permission.getName());
		}
	}

	@Before
	public void load() throws Exception {
		// Deleting first forces onEnable to write a fresh copy of the bundled config, which the
		// first test compares in full.
		Files.deleteIfExists(config);
		plugin = Bukkit.getPluginManager().loadPlugin(new File("target/classes"));
		plugin.onEnable();
	}

	@After
	public void unload() throws Exception {
		Files.deleteIfExists(config);
	}

	/**
	 * Asserts the handled flag, then joins all collected messages with newlines so one string can
	 * be searched.
	 */
	private String vote(boolean handled, Sender sender, String... args) {
		assertEquals(handled, plugin.onCommand(sender, new Command(), "vote", args));
		return String.join("\n", sender.messages);
	}

	@Test
	public void enableWritesTheBundledConfigAndKeepsAnEditedOne() throws Exception {
		assertEquals(Files.readString(Paths.get("target/classes/config.yml")), Files.readString(config));
		Files.writeString(config, "edited");
		// A second enable must leave the existing, edited file untouched.
		plugin.onEnable();
		assertEquals("edited", Files.readString(config));
	}

	@Test
	public void voteShowsTheLinks() {
		String shown = vote(true, new Sender("Vote.Access"));
		assertTrue(shown, shown.contains("{§bMyServer§a Voting§7}"));
		assertTrue(shown, shown.contains("\n§eVote for us every day!\n§a1. §fhttps://example.com/vote\n§a2. §fhttps://example.org/vote\n"));
	}

	@Test
	public void voteHelpShowsTheHelpPage() {
		assertTrue(vote(true, new Sender("Vote.Access"), "Help").contains("/Vote Reload§7: Reload the Config.yml."));
	}

	@Test
	public void wrongInputOrNoAccessPointsToHelp() {
		assertEquals("§cPlease refer to /Vote Help.", vote(false, new Sender("Vote.Access"), "nonsense"));
		assertEquals("§cPlease refer to /Vote Help.", vote(false, new Sender()));
		// Vote.Admin alone does not grant help; the access node is required.
		assertEquals("§cPlease refer to /Vote Help.", vote(false, new Sender("Vote.Admin"), "help"));
	}

	@Test
	public void reloadReadsTheConfigAgainForAdminAlone() throws Exception {
		vote(true, new Sender("Vote.Access"));
		// The new file must not take effect until a reload, which the next two checks confirm.
		Files.writeString(config, "ServerName: New\nVotingMessage: m\nVotingLinks: [l]");
		assertEquals("§4You do not have permission to use this command!", vote(false, new Sender("Vote.Access"), "reload"));
		assertTrue(vote(true, new Sender("Vote.Access")).contains("{§bMyServer"));
		assertEquals("§aYou have reloaded Voting Config!", vote(true, new Sender("Vote.Admin"), "reload"));
		assertTrue(vote(true, new Sender("Vote.Access")).contains("{New§a Voting"));
	}

	@Test
	public void voteHelpHandlerShowsHelpOrPointsToIt() {
		Sender sender = new Sender();
		assertTrue(new VoteHelp().onCommand(sender, new Command(), "vote", new String[] { "help" }));
		assertTrue(sender.messages.get(3).endsWith("/Vote Help§7: Gives info about the Voting plugin."));
		assertTrue(new VoteHelp().onCommand(sender, new Command(), "vote", new String[0]));
		// Messages accumulate on one sender, so index 6 is reached only if the help page sent
		// exactly six lines.
		assertEquals("§cPlease refer to /Vote Help", sender.messages.get(6));
	}
}
