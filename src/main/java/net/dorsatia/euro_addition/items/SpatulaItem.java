/*
 * Spatula item whose enchantment value depends on which registered spatula variant the stack
 * holds.
 */
package net.dorsatia.euro_addition.items;

import net.dorsatia.euro_addition.EAItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class SpatulaItem extends Item {
    public SpatulaItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public int getEnchantmentValue(ItemStack stack) {
        // Each branch compares the result of m_41720_ by reference with one registered spatula:
        // golden scores highest at 22, stone lowest at 5.
        if(stack.m_41720_() == EAItems.STONE_SPATULA.get()) {
            return 5;
        } else if(stack.m_41720_() == EAItems.GOLDEN_SPATULA.get()) {
            return 22;
        } else if(stack.m_41720_() == EAItems.IRON_SPATULA.get()) {
            return 14;
        } else if(stack.m_41720_() == EAItems.DIAMOND_SPATULA.get()) {
            return 10;
        } else {
            // Any other item falls back to 15.
            return 15;
        }
    }

}
