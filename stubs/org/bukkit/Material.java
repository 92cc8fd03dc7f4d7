// Stand-in for the Bukkit API: a handful of materials.
package org.bukkit;

public enum Material {
    /**
     * Bukkit has many more; DIRT, for one, gives null here.
     */
    STONE, STICK, DIAMOND_SWORD, BLAZE_ROD;

    // Null for an unknown name
    public static Material getMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equals(name)) {
                return material;
            }
        }
        return null;
    }
}
