// Stand-in for Minecraft 1.20.1.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final NonNullList<ItemStack> items;

    public SimpleContainer(int size) {
        items = NonNullList.m_122780_(size, ItemStack.f_41583_);
    }

    public SimpleContainer(ItemStack... stacks) {
        this(stacks.length);
        for (int i = 0; i < stacks.length; i++) items.set(i, stacks[i]);
    }

    /**
     * Minecraft also caps the count and calls setChanged.
     */
    public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }

    @Override
    public ItemStack m_8020_(int slot) { return items.get(slot); }
}
