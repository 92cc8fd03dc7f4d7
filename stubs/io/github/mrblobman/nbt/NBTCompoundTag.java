// Replacement for the NBT library: named strings, ints and nested compounds.
package io.github.mrblobman.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NBTCompoundTag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean hasKey(String key) {
        return values.containsKey(key);
    }

    // "" when missing
    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : "";
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    // 0 when missing
    public int getInt(String key) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    // The nested compound itself, or a new empty one when missing
    public NBTCompoundTag getCompound(String key) {
        Object value = values.get(key);
        return value instanceof NBTCompoundTag ? (NBTCompoundTag) value : new NBTCompoundTag();
    }

    public void putCompound(String key, NBTCompoundTag value) {
        values.put(key, value);
    }

    // Deep copy: nested compounds are copied too
    NBTCompoundTag copy() {
        NBTCompoundTag copy = new NBTCompoundTag();
        values.forEach((key, value) -> copy.values.put(key,
                value instanceof NBTCompoundTag ? ((NBTCompoundTag) value).copy() : value));
        return copy;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
