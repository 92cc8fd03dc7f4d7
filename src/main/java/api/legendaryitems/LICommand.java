/*
 * Handles the li command for players: with three arguments, get looks up a registered item by
 * name, builds it on the requested material and puts it in the main hand, replacing whatever was
 * held there; help prints the usage line.
 */
package api.legendaryitems;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class LICommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if (commandSender instanceof Player) {
            Player player = (Player) commandSender;
            // Exactly three arguments select get; an unknown first word with three or one
            // arguments does nothing, while any other count, including zero, prints the usage
            // error.
            if (args.length == 3) {
                if (args[0].equalsIgnoreCase("get")) {
                    String itemName = args[1];
                    if (LegendaryItems.items.containsKey(itemName)) {
                        String materialName = args[2];
                        // Returns null for unknown material names
                        Material material = Material.getMaterial(materialName.toUpperCase());
                        // An unknown material leaves the hand unchanged and sends no message.
                        if (material != null) {
                            RPGItem item = LegendaryItems.items.get(itemName);
                            ItemStack stack = item.getItem(material);
                            player.getInventory().setItemInMainHand(stack);
                        }
                    } else {
                        player.sendMessage(ChatColor.RED + "Typed item not have find in registration list. Check item name!");
                    }
                }
            } else if (args.length == 1) {
                if (args[0].equalsIgnoreCase("help")) {
                    player.sendMessage("/li get <item> <material>");
                }
            } else {
                player.sendMessage(ChatColor.RED + "Wrong command usage!");
            }
        } else {
            commandSender.sendMessage(ChatColor.RED + "You can use command only in game!");
        }
        // Returning true in every case keeps Bukkit from sending the command's registered usage
        // text.
        return true;
    }
}
