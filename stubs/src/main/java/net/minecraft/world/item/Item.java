// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    public final int maxDamage;

    public Item(Properties properties) {
        this.maxDamage = properties.maxDamage;
    }

    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    /** Forge's stack-aware enchantability; the plain item has none. */
    public int getEnchantmentValue(ItemStack stack) {
        return 0;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    @Override
    public String toString() {
        // Minecraft gives only the path here.
        return String.valueOf(ForgeRegistries.ITEMS.getKey(this));
    }

    public static class Properties {
        int maxDamage;

        public Properties m_41503_(int durability) {
            // Minecraft also sets the max stack size to 1.
            this.maxDamage = durability;
            return this;
        }
    }
}
