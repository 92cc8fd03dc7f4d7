/*
 * Loads the plug-in under different conditions and checks three results: whether it ends enabled,
 * which executor the li and legendaryitems commands get, and whether the config file and the
 * example key in the static items map appear.
 */
package api.legendaryitems;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;

class LegendaryItemsTest extends PluginTestBase {

    @Test
    void enablingSetsCommandsConfigAndExample() throws Exception {
        JavaPlugin plugin = server.loadPlugin();
        assertTrue(plugin.isEnabled());
        assertInstanceOf(LICommand.class, plugin.getCommand("li").getExecutor());
        assertInstanceOf(LICommand.class, plugin.getCommand("legendaryitems").getExecutor());
        assertTrue(new File(folder, "plugins/LegendaryItems/config.yml").isFile());
        assertTrue(LegendaryItems.items.containsKey("example"));
    }

    @Test
    void disableExampleFlagLeavesExampleOut() throws Exception {
        File dataFolder = new File(folder, "plugins/LegendaryItems");
        dataFolder.mkdirs();
        // A YAML boolean true; getConfig treats only Boolean.TRUE as set, so any other value would
        // leave the example in.
        Files.write(new File(dataFolder, "config.yml").toPath(), "DISABLE_EXAMPLE: true\n".getBytes());
        assertTrue(server.loadPlugin().isEnabled());
        assertFalse(LegendaryItems.items.containsKey("example"));
    }

    @Test
    void withoutRunningServerPluginEndsDisabled() throws Exception {
        // Bukkit.getServer now returns null, while the loaded server object still reads plugin.yml
        // and holds the commands; enabling then leaves the plug-in disabled, with no executor and
        // no items.
        Bukkit.setServer(null);
        JavaPlugin plugin = server.loadPlugin();
        assertFalse(plugin.isEnabled());
        assertNull(plugin.getCommand("li").getExecutor());
        assertTrue(LegendaryItems.items.isEmpty());
    }
}
