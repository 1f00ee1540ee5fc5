// Stand-in for Minecraft 1.20.1.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

/** Saves the non-empty stacks of a list under "Items", each with its "Slot". */
public class ContainerHelper {
    public static CompoundTag m_18976_(CompoundTag tag, NonNullList<ItemStack> items, boolean saveEmpty) {
        ListTag list = new ListTag();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).m_41619_()) continue;
            CompoundTag item = new CompoundTag();
            item.putByte("Slot", (byte) i);
            list.add(items.get(i).save(item));
        }
        if (!list.isEmpty() || saveEmpty) tag.put("Items", list);
        return tag;
    }

    public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) {
        ListTag list = tag.getList("Items");
        for (int i = 0; i < list.size(); i++) {
            int slot = list.getCompound(i).getByte("Slot") & 255;
            if (slot < items.size()) items.set(slot, ItemStack.of(list.getCompound(i)));
        }
    }
}
