// Stand-in for the Bukkit API: a player online.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

/**
 * A class here, where Bukkit's Player is an interface.
 */
public class Player extends CommandSender {
    private final PlayerInventory inventory = new PlayerInventory();
    private boolean sneaking;

    public boolean isSneaking() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }
}
