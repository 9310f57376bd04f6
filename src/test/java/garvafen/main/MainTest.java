/*
 * Drives the plug-in through the stub server: each test feeds console actions to act and checks
 * what act returns, what players were sent and what config.yml holds. @Before starts a fresh
 * server in a new temporary folder, so nothing carries over between tests. Players are made on
 * first mention, even if they never joined.
 */
package garvafen.main;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.Arrays.asList;
import static org.bukkit.Bukkit.act;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	File config;
	String prefix = "§eChatManager+ §8⎮ §7";
	String motd = "§eDEINSERVER.de §8| §cGaming mit Herz! 2018";

	@Before
	public void load() throws Exception {
		// Enabling writes config.yml into this folder's plugins directory, which is the file that
		// config points at.
		Bukkit.load(folder.getRoot());
		config = new File(folder.getRoot(), "plugins/ChatManager/config.yml");
	}

	List<String> messages(String name) {
		return Bukkit.player(name).messages;
	}

	String read() throws Exception {
		return new String(Files.readAllBytes(config.toPath()), UTF_8);
	}

	/**
	 * Changes only the file; the running plug-in sees the edit after a reload or a new load.
	 */
	void edit(String from, String to) throws Exception {
		Files.write(config.toPath(), read().replace(from, to).getBytes(UTF_8));
	}

	@Test
	public void enableWritesDefaultsKeepsEditsAndRewritesInformation() throws Exception {
		assertEquals("       §8> §cBy AuthorOne §8< ", Bukkit.getConsoleSender().messages.get(2));
		FileConfiguration cfg = new FileConfiguration();
		cfg.load(config);
		for (String key : "Informationen Allgemein.Prefix Allgemein.KeineRechte ChatClear.Permission ChatClear.Benutzung UnbekannterCommand.Message Join.Message Quit.Message Filter.Message Reload.Message MOTD.Text MOTD.Slots".split(" "))
			assertTrue(key, cfg.contains(key));
		// After a second enable the MOTD edit survives but the Informationen text is written back,
		// so that section is rewritten on each enable.
		edit("Gaming mit Herz!", "Neu");
		edit("Weiteres folgt", "Anders");
		Bukkit.load(folder.getRoot());
		assertEquals(motd.replace("Gaming mit Herz!", "Neu"), act("ping"));
		assertTrue(read().contains("Weiteres folgt"));
	}

	@Test
	public void chatClearNeedsPermissionAndNoArgument() {
		act("join Steve");
		act("join Alex");
		act("perm Steve chat.clear");
		act("chat Steve /cc");
		for (String name : asList("Steve", "Alex")) {
			// Each online player gets 200 blank lines and then one notice, which makes 201
			// messages in all.
			assertEquals(Collections.nCopies(200, " "), messages(name).subList(0, 200));
			assertEquals(asList(prefix + "§7Der Chat wurde von §9Steve §7geleert!"), messages(name).subList(200, messages(name).size()));
		}
		act("chat Steve /chatclear jetzt");
		act("chat Alex /clearchat");
		// Index 201 comes right after the clear. Steve holds the permission but gave an argument,
		// so he gets the usage line. Alex lacks the permission and gets the refusal without a
		// prefix.
		assertEquals(prefix + "/chatclear", messages("Steve").get(201));
		assertEquals(asList("§7Dazu hast du keine Rechte!"), messages("Alex").subList(201, 202));
		assertEquals("", act("/cc"));
	}

	@Test
	public void creatorOpensMenuWhoseClicksAreCancelled() {
		act("chat Steve /creator");
		// A nine-slot menu with paper at slots 3 and 5. Clicks in it are cancelled, but clicks in
		// an inventory with another title are not.
		assertEquals("§eChatManager+ [null, null, null, PAPER §7Copyright © AuthorOne 2018, null, PAPER §7Copyright © AuthorTwo 2018, null, null, null]", Bukkit.player("Steve").open.toString());
		assertEquals("Klick auf Slot 3 abgebrochen", act("click Steve 3"));
		Bukkit.player("Steve").openInventory(Bukkit.createInventory(null, 27, "Truhe"));
		assertEquals("Klick auf Slot 3 nicht abgebrochen", act("click Steve 3"));
	}

	@Test
	public void joinAndQuitMessagesNameThePlayer() {
		assertEquals(prefix + "Steve hat den Server betreten", act("join Steve"));
		assertEquals(prefix + "Steve hat den Server verlassen", act("quit Steve"));
	}

	@Test
	public void reloadOnlyByOperators() throws Exception {
		act("join Steve");
		act("join Alex");
		edit("Gaming mit Herz!", "Neu");
		act("chat Alex /rl");
		assertEquals(asList(prefix + "§7Dazu hast du keine Rechte!"), messages("Alex"));
		assertEquals(motd, act("ping"));
		act("op Steve");
		act("chat Steve /rl");
		assertEquals(asList(prefix + "Der Server wurde Reloaded!"), messages("Steve"));
		assertEquals(prefix + "Der Server wurde Reloaded!", messages("Alex").get(1));
		assertEquals(motd.replace("Gaming mit Herz!", "Neu"), act("ping"));
		assertEquals("", act("chat Alex /reload confirm"));
		assertEquals(2, messages("Alex").size());
	}

	@Test
	public void pingGetsMotdAndSlots() {
		// act prints the MOTD, a space and then the slot count, so the trailing 2018 is the slot
		// count.
		assertEquals(motd, act("ping"));
	}

	@Test
	public void unknownCommandIsCancelledAndAnswered() {
		// An empty result means the preprocess event was cancelled; otherwise run would print an
		// unknown-command line.
		assertEquals("", act("chat Steve /foo bar"));
		act("chat Steve /cc");
		act("chat Steve /rl");
		// /cc and /rl have help topics, so they get past the unknown-command check and give their
		// own refusals, and only the second is prefixed.
		assertEquals(asList(prefix + "Dieser Befehl ist uns nicht bekannt!", "§7Dazu hast du keine Rechte!", prefix + "§7Dazu hast du keine Rechte!"), messages("Steve"));
	}

	@Test
	public void chatFilterBlocksForbiddenWordsForTheSenderOnly() {
		act("join Steve");
		act("join Alex");
		assertEquals("", act("chat Steve Du Hundesohn"));
		assertEquals(asList(prefix + "Deine Nachricht wurde blockiert. Sie enthält verbotene Wörter!"), messages("Steve"));
		assertEquals(asList(), messages("Alex"));
		assertEquals("", act("chat Alex Du Bastard"));
		assertEquals("<Steve> Hallo", act("chat Steve Hallo"));
	}
}
