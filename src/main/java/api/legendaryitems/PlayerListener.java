package api.legendaryitems;

import io.github.mrblobman.nbt.NBTCompoundTag;
import io.github.mrblobman.nbt.TagFactory;

import org.bukkit.Bukkit;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Sends interact events for registered items to one RPGItem callback, chosen by sneaking state and
 * click type. Physical actions, such as stepping on plates, call nothing.
 */
public class PlayerListener implements Listener {
    @EventHandler
    public void onItemInteract(PlayerInteractEvent event) {
        // Get player.
        Player player = event.getPlayer();
        // Get item that was interaction with.
        ItemStack itemStack = event.getItem();
        // Get Block player was clicked on.
        Block blockClicked = event.getClickedBlock();
        // Get action type. Left/Right click etc.
        Action action = event.getAction();

        // Check if item is not null and has meta data.
        if (itemStack != null && itemStack.hasItemMeta()) {
            // Lore is a quick first filter. A stack carrying regKey but no lore is ignored.
            ItemMeta meta = itemStack.getItemMeta();
            // Check if item has lore. Custom items always have lore.
            if (meta.hasLore()) {
                TagFactory tagFactory = TagFactory.get();
                NBTCompoundTag tag = tagFactory.getItemIODelegate().read(itemStack);
                // Check if item has NBTTag... This is important thing to check if item is registered on plugin.
                if (tag.hasKey("regKey")) {
                    // regKey - Key for item getting. With this we can get item etc.
                    String key = tag.getString("regKey");
                    // Removes every "§r" before the lookup, so a stored key containing them still
                    // matches the registered key.
                    key = key.replace("§r", "");
                    // Check if item really exist in registration!
                    if (LegendaryItems.items.containsKey(key)) {
                        // Get current item
                        RPGItem rpgItem = LegendaryItems.items.get(key);
                        // The action branches exclude each other, so one event runs at most one
                        // callback.
                        int combo = 0;
                        // Check if player is sneaking with this item.
                        if (player.isSneaking()) {
                            // Check if action was left click on air.
                            if (action == Action.LEFT_CLICK_AIR) {
                                // Each click type has its own counter key, so sneaking and plain
                                // clicks count separately; LCA and LCAS never share a combo.
                                combo = writeInfo("LCAS", tagFactory, itemStack, rpgItem);
                                rpgItem.onItemLeftClickOnAirWithShift(itemStack, player, blockClicked, combo);
                            }
                            // Check if action was left click on block.
                            if (action == Action.LEFT_CLICK_BLOCK) {
                                combo = writeInfo("LCBS", tagFactory, itemStack, rpgItem);
                                rpgItem.onItemLeftClickOnBlockWithShift(itemStack, player, blockClicked, combo);
                            }
                            // Check if action was right click on air.
                            if (action == Action.RIGHT_CLICK_AIR) {
                                combo = writeInfo("RCAS", tagFactory, itemStack, rpgItem);
                                rpgItem.onItemRightClickOnAirWithShift(itemStack, player, blockClicked, combo);
                            }
                            // Check if action was right click on block.
                            if (action == Action.RIGHT_CLICK_BLOCK) {
                                combo = writeInfo("RCBS", tagFactory, itemStack, rpgItem);
                                rpgItem.onItemRightClickOnBlockWithShift(itemStack, player, blockClicked, combo);
                            }
                        } else {
                            // Check if action was left click on air.
                            if (action == Action.LEFT_CLICK_AIR) {
                                combo = writeInfo("LCA", tagFactory, itemStack, rpgItem);
                                rpgItem.onItemLeftClickOnAir(itemStack, player, blockClicked, combo);
                            }
                            // Check if action was left click on block.
                            if (action == Action.LEFT_CLICK_BLOCK) {
                                combo = writeInfo("LCB", tagFactory, itemStack, rpgItem);
                                rpgItem.onItemLeftClickOnBlock(itemStack, player, blockClicked, combo);
                            }
                            // Check if action was right click on air.
                            if (action == Action.RIGHT_CLICK_AIR) {
                                combo = writeInfo("RCA", tagFactory, itemStack, rpgItem);
                                rpgItem.onItemRightClickOnAir(itemStack, player, blockClicked, combo);
                            }
                            // Check if action was right click on block.
                            if (action == Action.RIGHT_CLICK_BLOCK) {
                                combo = writeInfo("RCB", tagFactory, itemStack, rpgItem);
                                rpgItem.onItemRightClickOnBlock(itemStack, player, blockClicked, combo);
                            }
                        }
                    }
                }
            }
        }
    }

    // Counting combo
    private int writeInfo(String key, TagFactory tagFactory, ItemStack itemStack, RPGItem rpgItem) {
        // Raises the combo for one click type, capped at maxCombo, and restarts a 20-tick reset.
        // The counter and the task id are written back in one write at the end. Example with
        // maxCombo 5: clicks in quick succession give 1, 2, 3, 4, 5, 5; a one-second pause resets
        // it, so the next click gives 1. If maxCombo is below 1, the first click still gives 1,
        // because the branch that creates "li" sets 1 without checking.
        NBTCompoundTag tag = tagFactory.getItemIODelegate().read(itemStack);
        // Key for timer and manage it.
        String keyTask = key + "Task";
        // Set value to 0
        int val = 0;
        // Check if item has compound li.
        if (tag.hasKey("li")) {
            // Get compound li
            NBTCompoundTag li = tag.getCompound("li");
            // Read value for key
            val = li.getInt(key);
            // Increase up to maxCombo
            if (val < rpgItem.maxCombo) {
                // The cap keeps the value at maxCombo instead of wrapping or growing.
                val += 1;
            }
            // Put into compound li.
            li.putInt(key, val);
            // Put into compound tag.
            tag.putCompound("li", li);
        } else {
            // If not return compound add one
            NBTCompoundTag li = tagFactory.newCompoundTag();
            // Just for making it clear. Its = 1
            val = 1;
            // put it
            li.putInt(key, val);
            // Put into compound tag.
            tag.putCompound("li", li);
        }
        // Check if task exist. Its id is kept in compound li
        if (tag.getCompound("li").hasKey(keyTask)) {
            // Cancelling the previous reset makes the window slide. Only the latest click's task
            // survives, so the reset comes 20 ticks after the last click, not the first.
            NBTCompoundTag timerTag = tag.getCompound("li");
            // If has get it
            int taskID = timerTag.getInt(keyTask);
            // Stop it
            Bukkit.getScheduler().cancelTask(taskID);
        }
        // Get compound tag
        NBTCompoundTag li = tag.getCompound("li");
        // Schedule combo reset
        int taskID = Bukkit.getScheduler().runTaskLater(LegendaryItems.getInstance(), new Runnable() {
            // Runs on the main thread 20 ticks later, one second at the normal tick rate. It
            // changes the same ItemStack object that was clicked.
            public void run() {
                // Reset combo to 0 on the item: read its tag anew, as clicks since may have changed it
                NBTCompoundTag itemTag = tagFactory.getItemIODelegate().read(itemStack);
                // The tag is read again instead of reusing the one above. Clicks made meanwhile
                // keep their data, and only this key is zeroed.
                NBTCompoundTag itemLi = itemTag.getCompound("li");
                itemLi.putInt(key, 0);
                itemTag.putCompound("li", itemLi);
                // The stored task id is left in place; the next click's cancel is then aimed at a
                // task that has already run.
                tagFactory.getItemIODelegate().write(itemStack, itemTag);
            }
        }, 20).getTaskId();
        // Put
        li.putInt(keyTask, taskID);
        // Put into parent
        tag.putCompound("li", li);
        // Save data into NBTTag
        tagFactory.getItemIODelegate().write(itemStack, tag);
        // Return current combo count.
        return val;
    }
}
