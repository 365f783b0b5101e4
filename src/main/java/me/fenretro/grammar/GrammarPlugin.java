/*
 * Plugin entry point that, when enabled, records itself as the static instance, saves the default
 * config, and constructs the chat listener with itself.
 */
package me.fenretro.grammar;

import me.fenretro.grammar.listeners.PlayerChatListener;

import org.bukkit.plugin.java.JavaPlugin;

public class GrammarPlugin extends JavaPlugin {

	private static GrammarPlugin instance;

	/**
	 * Returns null until onEnable has run.
	 */
	public static GrammarPlugin getInstance() {
		return instance;
	}

	@Override
	public void onEnable() {
		instance = this;
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		new PlayerChatListener(this);
	}

}
