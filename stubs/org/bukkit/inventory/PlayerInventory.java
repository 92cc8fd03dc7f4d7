// Stand-in for the Bukkit API: the main hand alone.
package org.bukkit.inventory;

public class PlayerInventory {
    // Null for an empty hand
    private ItemStack itemInMainHand;

    public ItemStack getItemInMainHand() {
        return itemInMainHand;
    }

    public void setItemInMainHand(ItemStack item) {
        itemInMainHand = item;
    }
}
