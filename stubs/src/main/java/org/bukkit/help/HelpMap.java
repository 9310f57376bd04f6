// Stand-in for the Bukkit API: a topic for each command the server knows, its own reload among them.
package org.bukkit.help;

import java.util.*;

public class HelpMap {
	final Set<String> topics = new HashSet<>(Arrays.asList("/reload", "/rl"));

	public HelpMap(Collection<String> commands) { for (String command : commands) topics.add("/" + command); }

	public HelpTopic getHelpTopic(String name) { return topics.contains(name) ? new HelpTopic() : null; }
}
