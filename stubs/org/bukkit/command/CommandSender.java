// Stand-in for the Bukkit API: the console, or a player; prints each message on a line of its own.
package org.bukkit.command;

public class CommandSender {
    public void sendMessage(String message) {
        System.out.println(message);
    }
}
