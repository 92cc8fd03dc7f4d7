package me.talraren.itemexample;

import api.legendaryitems.RPGItem;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Sample items, loaded from onEnable unless DISABLE_EXAMPLE is true. The key "example" is the name
 * /li get expects, e.g. "/li get example stone".
 */
public class Items {

    // Called from onEnable. Creates example items; you can add more here.
    public void load() {
        // New item with displayName = Example, lore = Example, Second line, key = example, maxCombo = 5.
        new RPGItem("Example", new String[]{"Example", "Second line"}, "example", 5) {
            // Each override only echoes the combo. With maxCombo 5, quick repeated clicks print 1
            // to 5, then 5 again, until a one-second pause resets the count.
            @Override
            // Right on Air click
            public void onItemRightClickOnAir(ItemStack clickedItem, Player player, Block clickedBlock, int combo) {
                player.sendMessage("right on air " + combo);
            }

            @Override
            // Right on Block click
            public void onItemRightClickOnBlock(ItemStack clickedItem, Player player, Block clickedBlock, int combo) {
                player.sendMessage("right on block " + combo);
            }

            @Override
            // Left on Air click
            public void onItemLeftClickOnAir(ItemStack clickedItem, Player player, Block clickedBlock, int combo) {
                player.sendMessage("left on air " + combo);
            }

            @Override
            // Left on Block click
            public void onItemLeftClickOnBlock(ItemStack clickedItem, Player player, Block clickedBlock, int combo) {
                player.sendMessage("left on block " + combo);
            }

            // The shift variants use separate counters. Right clicks on air with and without
            // sneaking each count from 1 on their own.
            @Override
            // Right on Air click with shift
            public void onItemRightClickOnAirWithShift(ItemStack clickedItem, Player player, Block clickedBlock, int combo) {
                player.sendMessage("right on air with shift " + combo);
            }

            @Override
            // Right on Block click with shift
            public void onItemRightClickOnBlockWithShift(ItemStack clickedItem, Player player, Block clickedBlock, int combo) {
                player.sendMessage("right on block with shift " + combo);
            }

            @Override
            // Left on Air click with shift
            public void onItemLeftClickOnAirWithShift(ItemStack clickedItem, Player player, Block clickedBlock, int combo) {
                player.sendMessage("left on air with shift " + combo);
            }

            // Callbacks left out of an anonymous subclass fall back to RPGItem's empty bodies.
            @Override
            // Left on Block click with shift
            public void onItemLeftClickOnBlockWithShift(ItemStack clickedItem, Player player, Block clickedBlock, int combo) {
                player.sendMessage("left on block with shift " + combo);
            }
        }.build(); // And then call build to register the item
    }
}
