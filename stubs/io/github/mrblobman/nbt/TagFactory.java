// Replacement for the NBT library, which no reachable registry serves: written from the plug-in's calls.
package io.github.mrblobman.nbt;

import org.bukkit.Bukkit;

public final class TagFactory {
    private static final TagFactory INSTANCE = new TagFactory();
    private final ItemIODelegate itemIODelegate = new ItemIODelegate();

    // Throws while no server runs
    public static TagFactory get() {
        if (Bukkit.getServer() == null) {
            throw new UnsupportedOperationException("NBT tags are unavailable: no server is running");
        }
        return INSTANCE;
    }

    public ItemIODelegate getItemIODelegate() {
        return itemIODelegate;
    }

    public NBTCompoundTag newCompoundTag() {
        return new NBTCompoundTag();
    }
}
