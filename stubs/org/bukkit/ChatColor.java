// Stand-in for the Bukkit API: only what the plug-in calls.
package org.bukkit;

public enum ChatColor {
    RED('c');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    // Section sign and code, as chat text takes it
    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
