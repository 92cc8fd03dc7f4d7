// Stand-in for the Bukkit API: only what the plug-in calls.
package org.bukkit;

import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    // The running server, null while none runs
    private static Server server;

    private Bukkit() {
    }

    public static void setServer(Server running) {
        // Bukkit refuses a second server, but this stub replaces it.
        server = running;
    }

    public static Server getServer() {
        return server;
    }

    public static BukkitScheduler getScheduler() {
        return server.getScheduler();
    }
}
