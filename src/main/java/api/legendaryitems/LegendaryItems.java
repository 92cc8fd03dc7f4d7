package api.legendaryitems;

import io.github.mrblobman.nbt.TagFactory;

import java.util.HashMap;

import me.talraren.itemexample.Items;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The items map is static, so it is shared by the listener, the command and every RPGItem. It is
 * keyed by the same string that getItem writes under regKey.
 */
public class LegendaryItems extends JavaPlugin {
    // Registered items HashMap
    public static final HashMap<String, RPGItem> items = new HashMap<>();
    // Plugin instance, used for scheduling tasks and registering items
    private static LegendaryItems instance;

    /**
     * Bukkit - onEnable
     */
    @Override
    public void onEnable() {
        // TagFactory.get() throws UnsupportedOperationException when NBT access is unavailable.
        // The plugin then disables itself before registering anything.
        try {
            // Get TagFactory.
            TagFactory.get();
        } catch (UnsupportedOperationException e) {
            // If not return TagFactory = UnavailableImplementation.
            getLogger().severe(e.getMessage());
            // Disable if unavailable.
            setEnabled(false);
            return;
        }
        // Must be set before the example is loaded, since build() calls
        // getInstance().registerItem. Any build() before this line finds null.
        instance = this;
        // If TagFactory available then we register our listener.
        getServer().getPluginManager().registerEvents(new PlayerListener(), getInstance());
        // Command Executor /li
        getCommand("li").setExecutor(new LICommand());
        // Command Executor /legendaryitems
        getCommand("legendaryitems").setExecutor(new LICommand());
        // Save default config if not exist.
        saveDefaultConfig();
        // Load config
        boolean loadExample = !getConfig().getBoolean("DISABLE_EXAMPLE");
        // Unless the flag is true, load the example item
        if (loadExample) {
            // A missing DISABLE_EXAMPLE reads as false, so the example loads by default.
            new Items().load();
        }
    }

    /**
     * For registering new RPGItem item.
     *
     * @param key   - Key for registering and finding item in case. If already registered will replace old one.
     * @param value - RPGItem object.
     */
    public void registerItem(String key, RPGItem value) {
        // A duplicate key silently replaces the earlier item.
        items.put(key, value);
    }

    /**
     * Get this plugin object.
     *
     * @return LegendaryItems object
     */
    public static LegendaryItems getInstance() {
        return instance;
    }
}
