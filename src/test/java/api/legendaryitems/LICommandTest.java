/*
 * Drives the li command through the server's dispatcher as the recording player or console, then
 * checks the main-hand item, its display name, lore and regKey tag, and the list of messages sent.
 * Each test loads the plug-in first, which sets the command executors, and the base class empties
 * the static items map before each test.
 */
package api.legendaryitems;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import io.github.mrblobman.nbt.TagFactory;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LICommandTest extends PluginTestBase {

    @BeforeEach
    void enable() throws Exception {
        server.loadPlugin();
    }

    @Test
    void getPutsItemInMainHand() {
        server.dispatchCommand(player, "li get example diamond_sword");
        ItemStack item = player.getInventory().getItemInMainHand();
        assertEquals(Material.DIAMOND_SWORD, item.getType());
        ItemMeta meta = item.getItemMeta();
        assertEquals("Example", meta.getDisplayName());
        assertEquals(Arrays.asList("Example", "Second line"), meta.getLore());
        // The tag read back is a copy of the item's tag, and regKey holds the registry name typed
        // in the command.
        assertEquals("example", TagFactory.get().getItemIODelegate().read(item).getString("regKey"));

        // Unknown item: the red message; unknown material: nothing; the hand stays as it was
        server.dispatchCommand(player, "li get nothing stick");
        // DIRT is not a Material constant, so this line sends no message and gives no item.
        server.dispatchCommand(player, "li get example dirt");
        // Only the unknown-item line sent a message, so the list has one entry; ChatColor.RED adds
        // a section sign and c in front.
        assertEquals(Arrays.asList(ChatColor.RED + "Typed item not have find in registration list. Check item name!"),
                messages);
        // Same object, not just an equal item: neither failed command replaced the hand.
        assertSame(item, player.getInventory().getItemInMainHand());
    }

    @Test
    void helpUsageConsoleAndLongName() {
        server.dispatchCommand(player, "li help");
        server.dispatchCommand(player, "li");
        server.dispatchCommand(player, "li get example");
        server.dispatchCommand(console, "li help");
        // The messages come in dispatch order: help gives the usage line, a bare li and a get
        // without a material each give the usage error, and the console is refused.
        assertEquals(Arrays.asList("/li get <item> <material>", ChatColor.RED + "Wrong command usage!",
                ChatColor.RED + "Wrong command usage!", ChatColor.RED + "You can use command only in game!"), messages);

        // The long name reaches the same executor as li.
        server.dispatchCommand(player, "legendaryitems get example blaze_rod");
        assertEquals(Material.BLAZE_ROD, player.getInventory().getItemInMainHand().getType());
    }
}
