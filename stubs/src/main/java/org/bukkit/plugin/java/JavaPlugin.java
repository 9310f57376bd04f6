// Stand-in for the Bukkit API: a plug-in with its folder, config.yml and commands.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	File folder;
	final Map<String, Command> commands = new HashMap<>();
	FileConfiguration config;

	/** Called by the stand-in server when it loads the plug-in. */
	public void init(File folder, Collection<String> names) {
		this.folder = folder;
		for (String name : names) commands.put(name, new Command());
	}

	public void onEnable() {}

	public Command getCommand(String name) { return commands.get(name); }

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration();
		config.load(new File(folder, "config.yml"));
	}

	public void saveConfig() { getConfig().save(new File(folder, "config.yml")); }
}
