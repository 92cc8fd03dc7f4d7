// Stand-in for the Bukkit API: a block that can be clicked on.
package org.bukkit.block;

public class Block {
}
