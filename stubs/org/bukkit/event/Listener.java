// Stand-in for the Bukkit API: holds methods marked with EventHandler.
package org.bukkit.event;

public interface Listener {
}
