// Replacement for the NBT library: reads and writes the tag that an item keeps.
package io.github.mrblobman.nbt;

import org.bukkit.inventory.ItemStack;

public final class ItemIODelegate {
    // A copy of the item's tag, empty when it has none: changes reach the item only through write
    public NBTCompoundTag read(ItemStack item) {
        return item.getTag() == null ? new NBTCompoundTag() : ((NBTCompoundTag) item.getTag()).copy();
    }

    public void write(ItemStack item, NBTCompoundTag tag) {
        item.setTag(tag.copy());
    }
}
