/*
 * Rewrites each chat message in place according to config switches: messages under a minimum
 * length pass unchanged, otherwise the first letter may be capitalized, lowercase first-person
 * words corrected and a final dot added. Settings are reread from the config on every message.
 */
package me.fenretro.grammar.listeners;

import java.util.Arrays;
import java.util.Objects;

import me.fenretro.grammar.GrammarPlugin;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerChatListener implements Listener {

	private GrammarPlugin plugin;

	public PlayerChatListener(GrammarPlugin plugin) {
		this.plugin = plugin;
		// Registering here means constructing the object is all it takes to start handling chat.
		Bukkit.getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent event) {
		// Messages shorter than MinimalSize are left entirely unchanged.
		if(event.getMessage().length() < plugin.getConfig().getInt("MinimalSize")) return;
		String message = event.getMessage();
		if(plugin.getConfig().getBoolean("Capitalize"))	message = message.substring(0, 1).toUpperCase() + message.substring(1);
		// A trailing comma also counts as ending punctuation, so no dot is added.
		String dot = "";
		if(!message.endsWith("!") && !message.endsWith(".") && !message.endsWith("?") && !message.endsWith(",") && plugin.getConfig().getBoolean("Dot")) dot = ".";

		StringBuilder stringBuilder = new StringBuilder();
		if(plugin.getConfig().getBoolean("GrammarCorrection")) {
			// Repeated spaces yield empty pieces, so "i  did" splits to "i", "", "did" and
			// rebuilds as "I  did " with its spacing kept.
			String[] split = message.split(" ");
			Arrays.stream(split).filter(Objects::nonNull).forEach(word -> {
				if (word.equals("i")) {
					stringBuilder.append("I").append(" ");
				}else if(word.equalsIgnoreCase("i'm") || word.equalsIgnoreCase("im")) {
					stringBuilder.append("I'm").append(" ");
				}else if(word.equalsIgnoreCase("i'll") || word.equalsIgnoreCase("ill")) {
					stringBuilder.append("I'll").append(" ");
				}else if(word.equalsIgnoreCase("i'd") || word.equalsIgnoreCase("id")) {
					stringBuilder.append("I'd").append(" ");
				}else{
					stringBuilder.append(word).append(" ");
				}
			});
		}else {
			stringBuilder.append(message);
		}
		// trim removes the space appended after the last word; inner spacing is kept.
		event.setMessage(stringBuilder.toString().trim() + dot);
	}

}
