package api.legendaryitems;

import io.github.mrblobman.nbt.NBTCompoundTag;
import io.github.mrblobman.nbt.TagFactory;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Base for registered items. Subclasses override only the click callbacks they need; the others do
 * nothing. The combo passed to a callback is at least 1 and, when maxCombo is 1 or more, at most
 * maxCombo. The listener finds the instance through the regKey that getItem writes into the item's
 * NBT.
 */
public class RPGItem {
    // Display name of item, we displaying on server
    public String displayName;
    // Lore of item, we displaying on server.
    public String[] lore;
    // Key for registration item
    private String key;
    // Max combo item have.
    public int maxCombo;

    /**
     * Construction does not register the item; call build(). The key cannot change later.
     * displayName, lore and maxCombo are public: stacks already made keep their old name and lore,
     * but maxCombo is read again on every click.
     */
    public RPGItem(String name, String[] loreArray, String keyForRegistartion, int maxComboForItem) {
        // People can change name
        displayName = name;
        // People can change lore
        lore = loreArray;
        // People cant change key. If we change key item will be not found!
        key = keyForRegistartion;
        // People can change maxComboForItem
        maxCombo = maxComboForItem;
    }

    /**
     * When player right click on air using item.
     *
     * @param clickedItem  - Item that player hold and interaction with.
     * @param player       - Player instance it self.
     * @param clickedBlock - If interaction with block then return it, it null if its not.
     * @param combo        - Click combo action.
     */
    public void onItemRightClickOnAir(ItemStack clickedItem, Player player, Block clickedBlock, int combo) {

    }

    /**
     * When player right click on block using item.
     *
     * @param clickedItem  - Item that player hold and interaction with.
     * @param player       - Player instance it self.
     * @param clickedBlock - If interaction with block then return it, it null if its not.
     * @param combo        - Click combo action.
     */
    public void onItemRightClickOnBlock(ItemStack clickedItem, Player player, Block clickedBlock, int combo) {

    }

    /**
     * When player left click on air using item.
     *
     * @param clickedItem  - Item that player hold and interaction with.
     * @param player       - Player instance it self.
     * @param clickedBlock - If interaction with block then return it, it null if its not.
     * @param combo        - Click combo action.
     */
    public void onItemLeftClickOnAir(ItemStack clickedItem, Player player, Block clickedBlock, int combo) {

    }

    /**
     * When player left click on block using item.
     *
     * @param clickedItem  - Item that player hold and interaction with.
     * @param player       - Player instance it self.
     * @param clickedBlock - If interaction with block then return it, it null if its not.
     * @param combo        - Click combo action.
     */
    public void onItemLeftClickOnBlock(ItemStack clickedItem, Player player, Block clickedBlock, int combo) {

    }

    /**
     * When player right click on air using item with shift.
     *
     * @param clickedItem  - Item that player hold and interaction with.
     * @param player       - Player instance it self.
     * @param clickedBlock - If interaction with block then return it, it null if its not.
     * @param combo        - Click combo action.
     */
    public void onItemRightClickOnAirWithShift(ItemStack clickedItem, Player player, Block clickedBlock, int combo) {

    }

    /**
     * When player right click on block using item with shift.
     *
     * @param clickedItem  - Item that player hold and interaction with.
     * @param player       - Player instance it self.
     * @param clickedBlock - If interaction with block then return it, it null if its not.
     * @param combo        - Click combo action.
     */
    public void onItemRightClickOnBlockWithShift(ItemStack clickedItem, Player player, Block clickedBlock, int combo) {

    }

    /**
     * When player left click on air using item with shift.
     *
     * @param clickedItem  - Item that player hold and interaction with.
     * @param player       - Player instance it self.
     * @param clickedBlock - If interaction with block then return it, it null if its not.
     * @param combo        - Click combo action.
     */
    public void onItemLeftClickOnAirWithShift(ItemStack clickedItem, Player player, Block clickedBlock, int combo) {

    }

    /**
     * When player left click on block using item with shift.
     *
     * @param clickedItem  - Item that player hold and interaction with.
     * @param player       - Player instance it self.
     * @param clickedBlock - If interaction with block then return it, it null if its not.
     * @param combo        - Click combo action.
     */
    public void onItemLeftClickOnBlockWithShift(ItemStack clickedItem, Player player, Block clickedBlock, int combo) {

    }

    /**
     * For getting RPGItem item with display name, material and lore.
     *
     * @param material - Material of item. Example stone or something else.
     * @return - ItemStack for given Material.
     */
    public ItemStack getItem(Material material) {
        // Create new ItemStack with given material
        ItemStack itemStack = new ItemStack(material);
        // Get meta data of that item. Null for a material without it, such as air
        ItemMeta meta = itemStack.getItemMeta();
        // Without meta, as for air, no name or lore is set. Such a stack still gets regKey, but
        // PlayerListener skips stacks without lore, so its callbacks never fire.
        if (meta != null) {
            // Set displayname from chosen name in registration
            meta.setDisplayName(displayName);
            // Set lore.
            meta.setLore(Arrays.asList(lore));
            // Update itemStack
            itemStack.setItemMeta(meta);
        }
        // Now we need to modify NBT tag of it!
        // Get tag instance
        TagFactory tagFactory = TagFactory.get();
        // Get old tag. This call reads data from item and returns compound tag.
        NBTCompoundTag tag = tagFactory.getItemIODelegate().read(itemStack);
        // Put our key for item into it under regKey
        tag.putString("regKey", key);
        // Write data into item.
        tagFactory.getItemIODelegate().write(itemStack, tag);
        // And return it to get ItemStack ready to give.
        return itemStack;
    }

    /**
     * For getting RPGItem item with display name and lore from an existing ItemStack.
     * This function only modifies name, lore and Tag data of item,
     * not any other.
     *
     * @param itemStack - ItemStack that you want to use for RPG item.
     * @return - The given ItemStack, modified.
     */
    public ItemStack getItem(ItemStack itemStack) {
        // Get meta data of that item. Null for a material without it, such as air
        ItemMeta meta = itemStack.getItemMeta();
        // Modifies the passed stack in place and returns that same object. Only the display name,
        // the lore and regKey are replaced. Other meta and other NBT entries, such as combo data
        // under "li", are kept.
        if (meta != null) {
            // Set displayname from chosen name in registration
            meta.setDisplayName(displayName);
            // Set lore.
            meta.setLore(Arrays.asList(lore));
            // Update itemStack
            itemStack.setItemMeta(meta);
        }
        // Now we need to modify NBT tag of it!
        // Get tag instance
        TagFactory tagFactory = TagFactory.get();
        // Get old tag. This call reads data from item and returns compound tag.
        NBTCompoundTag tag = tagFactory.getItemIODelegate().read(itemStack);
        // Put our key for item into it under regKey
        tag.putString("regKey", key);
        // Write data into item.
        tagFactory.getItemIODelegate().write(itemStack, tag);
        // And return it to get ItemStack ready to give.
        return itemStack;
    }

    // Registers this item in the plugin and returns it.
    public RPGItem build() {
        // Build item and register in plugin.
        LegendaryItems.getInstance().registerItem(key, this);
        // Returns this so it can end a construction chain. Registering again under the same key
        // replaces the earlier item. The plugin must already be enabled, or getInstance() is null.
        return this;
    }
}
