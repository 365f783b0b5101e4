// Stand-in for Bukkit: the server's part, which loads the plugin and passes typed chat to it.
package org.bukkit;

import java.io.File;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	private static PluginManager pluginManager;

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void load(File plugins) throws Exception {
		// Each load replaces the plugin manager, so listeners from an earlier load are dropped.
		pluginManager = new PluginManager();
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.setDataFolder(new File(plugins, (String) description.get("name")));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		load(new File("plugins"));
		Scanner input = new Scanner(System.in);
		while(input.hasNextLine()) {
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(input.nextLine());
			pluginManager.callEvent(event);
			System.out.println("<Player> " + event.getMessage());
		}
	}

}
