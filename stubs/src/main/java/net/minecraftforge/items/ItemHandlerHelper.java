// Stand-in for Forge 47.
package net.minecraftforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
    public static void giveItemToPlayer(Player player, ItemStack stack) {
        // Only adds a copy to the inventory; Forge also drops what doesn't fit and plays a pickup
        // sound.
        if (!stack.m_41619_()) player.inventory.add(stack.m_41777_());
    }
}
