// Stand-in for the Bukkit API: the values of a YAML file.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
    // Null for an empty or missing file
    private final Map<String, Object> values;

    public FileConfiguration(Map<String, Object> values) {
        this.values = values;
    }

    // False when the key is missing or not a boolean
    public boolean getBoolean(String path) {
        return values != null && Boolean.TRUE.equals(values.get(path));
    }
}
