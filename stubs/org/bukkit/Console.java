// Stand-in for the Minecraft server's console: starts the server here, one player online, reads lines from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public final class Console {
    private Console() {
    }

    /**
     * One player is online from the start here, where a real server has players join over the
     * network.
     */
    public static void main(String[] args) throws Exception {
        // Start the server in this folder and load the plug-in from plugin.yml
        Server server = new Server(new File("."));
        Bukkit.setServer(server);
        boolean enabled = server.loadPlugin().isEnabled();
        System.out.println("Plug-in " + (enabled ? "enabled" : "disabled") + "; one player online. Lines: "
                + "/<command>, console <command>, sneak, click <action>, tick <n>, hand");
        Player player = new Player();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String[] words = line.trim().split(" +", 2);
            String rest = words.length > 1 ? words[1] : "";
            ItemStack item = player.getInventory().getItemInMainHand();
            try {
                if (words[0].startsWith("/")) {
                    server.dispatchCommand(player, line.trim().substring(1));
                } else if (words[0].equals("console")) {
                    server.dispatchCommand(server.getConsoleSender(), rest);
                } else if (words[0].equals("sneak")) {
                    player.setSneaking(!player.isSneaking());
                    System.out.println(player.isSneaking() ? "Sneaking" : "Not sneaking");
                } else if (words[0].equals("click")) {
                    // Click with the main-hand item, on a block for a *_BLOCK action
                    Action action = Action.valueOf(rest.toUpperCase());
                    Block clicked = action.name().endsWith("_BLOCK") ? new Block() : null;
                    server.getPluginManager().callEvent(new PlayerInteractEvent(player, action, item, clicked));
                } else if (words[0].equals("tick")) {
                    // Ticks pass only on this line, where a real server passes twenty each second
                    // on its own.
                    server.getScheduler().tick(Integer.parseInt(rest));
                } else if (words[0].equals("hand")) {
                    System.out.println(item == null ? "Main hand: empty" : "Main hand: " + item.getType()
                            + ", name " + item.getItemMeta().getDisplayName() + ", lore "
                            + item.getItemMeta().getLore() + ", tag " + item.getTag());
                } else if (!words[0].isEmpty()) {
                    System.out.println("Unknown line: " + line);
                }
            } catch (IllegalArgumentException e) {
                System.out.println("Bad value: " + rest);
            }
        }
    }
}
