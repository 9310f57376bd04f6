// Stand-in for the Bukkit API and a Minecraft server with its console: loads the plug-in, then runs one action a line.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.help.HelpMap;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
	static final String HELP = "join NAME | quit NAME | op NAME | perm NAME PERMISSION | chat NAME TEXT | click NAME SLOT | /COMMAND | ping | stop";
	static CommandSender console;
	static PluginManager pluginManager;
	static Collection<Player> online;
	static Map<String, Player> players;
	static HelpMap helpMap;
	static JavaPlugin plugin;

	public static CommandSender getConsoleSender() { return console; }
	public static PluginManager getPluginManager() { return pluginManager; }
	public static Collection<Player> getOnlinePlayers() { return online; }
	public static HelpMap getHelpMap() { return helpMap; }
	/**
	 * The owner is dropped here, while Bukkit keeps it as the inventory's holder.
	 */
	public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(size, title); }

	/** As a server's reload: drops every listener, re-reads config.yml and enables the plug-in again. */
	public static void reload() {
		// The same plug-in object and its command executors are kept, while a real server reload
		// clears every plug-in and loads it anew.
		pluginManager = new PluginManager();
		plugin.reloadConfig();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		load(new File("."));
		System.out.println(HELP);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			String out = act(line);
			if (!out.isEmpty()) System.out.println(out);
		}
	}

	/** Starts a fresh server in dir with the plug-in whose plugin.yml is on the classpath. */
	@SuppressWarnings("unchecked")
	public static void load(File dir) throws ReflectiveOperationException {
		console = new CommandSender("CONSOLE");
		pluginManager = new PluginManager();
		online = new LinkedHashSet<>();
		players = new HashMap<>();
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		Set<String> commands = ((Map<String, ?>) yml.get("commands")).keySet();
		helpMap = new HelpMap(commands);
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(dir, "plugins/" + yml.get("name")), commands);
		plugin.onEnable();
	}

	public static Player player(String name) { return players.computeIfAbsent(name, Player::new); }

	static <E extends Event> E fire(E event) {
		pluginManager.callEvent(event);
		return event;
	}

	/** Runs one console action and gives back what the console prints for it. */
	public static String act(String line) {
		if (line.startsWith("/")) return run(console, line);
		if (line.equals("ping")) {
			// Starts with no MOTD and 0 slots, while a real server fills in its own values.
			ServerListPingEvent ping = fire(new ServerListPingEvent());
			return ping.getMotd() + " " + ping.getMaxPlayers();
		}
		String[] word = Arrays.copyOf(line.split(" ", 3), 3);
		if (word[1] == null || word[2] == null && !word[0].matches("join|quit|op")) return HELP;
		Player player = player(word[1]);
		switch (word[0]) {
		case "join":
			online.add(player);
			return fire(new PlayerJoinEvent(player)).getJoinMessage();
		case "quit":
			online.remove(player);
			return fire(new PlayerQuitEvent(player)).getQuitMessage();
		case "op":
			player.op = true;
			return word[1] + " ist Operator";
		case "perm":
			player.permissions.add(word[2]);
			return word[1] + " hat " + word[2];
		case "click":
			if (player.open == null) return word[1] + " hat kein Inventar offen";
			return "Klick auf Slot " + word[2] + (fire(new InventoryClickEvent(player.open)).isCancelled() ? " abgebrochen" : " nicht abgebrochen");
		case "chat":
			if (!word[2].startsWith("/")) return fire(new AsyncPlayerChatEvent(player, word[2])).isCancelled() ? "" : "<" + word[1] + "> " + word[2];
			return fire(new PlayerCommandPreprocessEvent(player, word[2])).isCancelled() ? "" : run(player, word[2]);
		}
		return HELP;
	}

	/** Runs a command line such as "/cc" for the sender, as the server does. */
	static String run(CommandSender sender, String text) {
		String[] args = text.substring(1).split(" ");
		Command command = plugin.getCommand(args[0]);
		// Any sender reaches reload below without a permission check, unlike the server's own
		// reload command, which requires one.
		if (command != null) command.execute(sender, args[0], Arrays.copyOfRange(args, 1, args.length));
		else if (args[0].matches("reload|rl")) reload();
		else return "Unbekannter Befehl: /" + args[0];
		return "";
	}
}
