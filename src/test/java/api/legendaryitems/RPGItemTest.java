/*
 * Builds an RPGItem by hand and applies it to an existing BLAZE_ROD stack. It checks that getItem
 * keeps the stack's material and sets the display name and the wand regKey tag. TagFactory.get
 * works here only because the base class has set a running server.
 */
package api.legendaryitems;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.github.mrblobman.nbt.TagFactory;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class RPGItemTest extends PluginTestBase {

    @Test
    void getItemFromStackKeepsMaterial() {
        RPGItem item = new RPGItem("Wand", new String[]{"Magic"}, "wand", 3);
        ItemStack stack = item.getItem(new ItemStack(Material.BLAZE_ROD));
        assertEquals(Material.BLAZE_ROD, stack.getType());
        assertEquals("Wand", stack.getItemMeta().getDisplayName());
        assertEquals("wand", TagFactory.get().getItemIODelegate().read(stack).getString("regKey"));
    }
}
