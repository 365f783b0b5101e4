/*
 * Drives the Grammar plugin end to end through the Bukkit stubs: each test loads it into a fresh
 * temporary plugins folder, sends chat lines through the plugin manager and checks the rewritten
 * text. Bukkit.load must run before chat, since it creates the plugin manager.
 */
package me.fenretro.grammar;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class GrammarPluginTest {

	private static String chat(String message) throws Exception {
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(message);
		Bukkit.getPluginManager().callEvent(event);
		return event.getMessage();
	}

	@Test
	public void tidiesChatWithDefaults(@TempDir File plugins) throws Exception {
		Bukkit.load(plugins);
		assertEquals("MinimalSize: 3\nCapitalize: true\nDot: true\nGrammarCorrection: true\n", Files.readString(new File(plugins, "Grammar/config.yml").toPath()));
		assertEquals("Hi I said I'm sure I'll go, I'd say I.", chat("hi i said im sure ill go, id say i"));
		// A two-character message comes back untouched, unlike the longer lines above.
		assertEquals("im", chat("im"));
		assertEquals("Where I'll go?", chat("where ill go?"));
	}

	@Test
	public void keepsEditedConfigAndFillsMissingKeys(@TempDir File plugins) throws Exception {
		Path config = Files.createDirectories(new File(plugins, "Grammar").toPath()).resolve("config.yml");
		Files.writeString(config, "Capitalize: false\nDot: false\n");
		Bukkit.load(plugins);
		// An existing file is kept as written, yet its missing keys still apply from the bundled
		// defaults, as the corrected "im" below shows.
		assertEquals("Capitalize: false\nDot: false\n", Files.readString(config));
		assertEquals("hi I think I'm ok", chat("hi i think im ok"));
		assertEquals("im", chat("im"));
	}

}
