package me.fenretro.grammar.listeners;

import me.fenretro.grammar.GrammarPlugin;

import org.apache.commons.lang.StringUtils;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class OnAsyncPlayerChatEvent implements Listener {
    private GrammarPlugin main = GrammarPlugin.getInstance();

    @EventHandler
    public void onAsyncPlayerChatEvent(AsyncPlayerChatEvent e) {
        // A four-char message with MinSize 5 passes through unchanged.
        if (e.getMessage().toCharArray().length < main.getConfig().getInt("MinSize")) {
            return;
        }
        char[] listChar = e.getMessage().toCharArray();
        String message = e.getMessage();
        String dot = "";
        try {
            // The first character becomes a regex pattern; a metacharacter like ( throws, and the
            // catch keeps the message uncapitalised.
            message = message.replaceFirst(String.valueOf(message.charAt(0)), StringUtils.capitalise(String.valueOf(message.charAt(0))));
        } catch (Exception ignored) {

        }
        if (!String.valueOf(message.charAt(listChar.length - 1)).equals("!")) {
            if (!String.valueOf(message.charAt(listChar.length - 1)).equals(".")) {
                if (!String.valueOf(message.charAt(listChar.length - 1)).equals(",")) {
                    if (!String.valueOf(message.charAt(listChar.length - 1)).equals("?")) {
                        dot = ".";
                    }
                }
            }
        }
        String[] messageSplit = message.split(" ");
        StringBuilder sb = new StringBuilder();
        for (String word : messageSplit) {
            // Only bare lowercase i matches; a word with punctuation attached, like "i,", is kept.
            if (word.equals("i")) {
                sb.append("I").append(" ");
            } else if (word.equalsIgnoreCase("i'm") || word.equalsIgnoreCase("im")) {
                sb.append("I'm").append(" ");
            } else if (word.equalsIgnoreCase("i'll") || word.equalsIgnoreCase("ill")) {
                sb.append("I'll").append(" ");
            } else {
                sb.append(word).append(" ");
            }
        }
        e.setMessage(sb.toString().trim() + dot);
    }
}
