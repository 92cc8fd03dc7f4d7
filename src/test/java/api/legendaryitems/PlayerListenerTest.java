/*
 * Fires PlayerInteractEvents through the plug-in manager with the player's main-hand item and
 * checks the messages that come back. There is one message per click, naming the side, the target,
 * shift and a combo count. The scheduler moves only when the test ticks it, so each action's
 * twenty-tick count reset falls on an exact tick. Items from li get produce messages; an item
 * without the regKey tag, or with a key never registered, produces none.
 */
package api.legendaryitems;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PlayerListenerTest extends PluginTestBase {
    /**
     * A single block serves every *_BLOCK click, since Block holds no state.
     */
    private final Block block = new Block();

    @BeforeEach
    void enable() throws Exception {
        server.loadPlugin();
    }

    // The player clicks with the main-hand item, on a block for a *_BLOCK action
    private void click(Action action) throws Exception {
        // An air action gets a null clicked block, which the event takes to mean air.
        Block clicked = action.name().endsWith("_BLOCK") ? block : null;
        ItemStack item = player.getInventory().getItemInMainHand();
        // callEvent invokes every EventHandler method of the registered listeners whose one
        // parameter accepts this event.
        server.getPluginManager().callEvent(new PlayerInteractEvent(player, action, item, clicked));
    }

    @Test
    void clickReachesHandlerForSneakAndAction() throws Exception {
        server.dispatchCommand(player, "li get example stick");
        // Action.values runs LEFT_CLICK_AIR, LEFT_CLICK_BLOCK, RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK,
        // which fixes the order of the expected messages.
        for (Action action : Action.values()) {
            click(action);
        }
        // Each shift click still reports 1 although the same action was just clicked, so sneaking
        // and plain clicks keep separate counts.
        player.setSneaking(true);
        for (Action action : Action.values()) {
            click(action);
        }
        assertEquals(Arrays.asList("left on air 1", "left on block 1", "right on air 1", "right on block 1",
                "left on air with shift 1", "left on block with shift 1", "right on air with shift 1",
                "right on block with shift 1"), messages);
    }

    @Test
    void comboClimbsToMaxAndResetsTwentyTicksAfterLastClick() throws Exception {
        server.dispatchCommand(player, "li get example stick");
        // Six clicks give 1 to 5 and then 5 again: the count stops at 5.
        for (int i = 0; i < 6; i++) {
            click(Action.RIGHT_CLICK_AIR);
        }
        // Another action counts on its own, and keeps its count through this one's reset
        server.getScheduler().tick(10);
        // At tick 10 the left click starts its own count at 1; at tick 20 the right reset has run,
        // so right gives 1 while left gives 2.
        click(Action.LEFT_CLICK_AIR);
        server.getScheduler().tick(10);
        click(Action.RIGHT_CLICK_AIR);
        click(Action.LEFT_CLICK_AIR);
        // By tick 40 both resets have run: left's at 30 and right's at 40.
        server.getScheduler().tick(20);
        click(Action.RIGHT_CLICK_AIR);
        click(Action.RIGHT_CLICK_AIR);
        // A click within twenty ticks puts the reset off
        server.getScheduler().tick(10);
        click(Action.RIGHT_CLICK_AIR);
        server.getScheduler().tick(10);
        // Had the click at tick 50 not put the reset off, the reset set at tick 40 would run at
        // tick 60 ahead of this click and give 1, not 4.
        click(Action.RIGHT_CLICK_AIR);
        assertEquals(Arrays.asList("right on air 1", "right on air 2", "right on air 3", "right on air 4",
                "right on air 5", "right on air 5", "left on air 1", "right on air 1", "left on air 2",
                "right on air 1", "right on air 2", "right on air 3", "right on air 4"), messages);
    }

    @Test
    void itemWithoutTagOrRegisteredKeyReachesNone() throws Exception {
        // Name and lore, no tag
        ItemStack plain = new ItemStack(Material.STICK);
        ItemMeta meta = plain.getItemMeta();
        meta.setDisplayName("Example");
        meta.setLore(Collections.singletonList("Example"));
        plain.setItemMeta(meta);
        player.getInventory().setItemInMainHand(plain);
        click(Action.RIGHT_CLICK_AIR);
        // Tagged with a key that was never built
        RPGItem unbuilt = new RPGItem("Other", new String[]{"Other"}, "other", 5);
        player.getInventory().setItemInMainHand(unbuilt.getItem(Material.STICK));
        click(Action.RIGHT_CLICK_AIR);
        // Neither click gave a message: a name and lore alone do not mark an item.
        assertTrue(messages.isEmpty());
    }
}
