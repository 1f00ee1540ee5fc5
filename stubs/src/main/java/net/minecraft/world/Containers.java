// Stand-in for Minecraft 1.20.1.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
    /**
     * Ignores pos; Minecraft spawns item entities there.
     */
    public static void m_19010_(Level level, BlockPos pos, NonNullList<ItemStack> items) {
        for (ItemStack stack : items) {
            if (!stack.m_41619_()) level.drops.add(stack.m_41777_());
        }
    }
}
