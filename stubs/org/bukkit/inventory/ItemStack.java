// Stand-in for the Bukkit API: an item with its material, meta and, as a server keeps it, its NBT tag.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    // Null while none was set
    private ItemMeta meta;
    // Read and written by the NBT library alone
    private Object tag;

    public ItemStack(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    public boolean hasItemMeta() {
        return meta != null;
    }

    // A copy: change it, then set it back
    public ItemMeta getItemMeta() {
        return meta == null ? new ItemMeta() : meta.clone();
    }

    public void setItemMeta(ItemMeta meta) {
        // Null throws here; Bukkit takes it to clear the meta.
        this.meta = meta.clone();
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
