// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonElement;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;

/** Matches a stack of any of its items; the empty ingredient matches only an empty stack. */
public final class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of());
    private final List<ItemStack> items;

    private Ingredient(List<ItemStack> items) {
        this.items = items;
    }

    public List<ItemStack> getItems() {
        return items;
    }

    @Override
    public boolean test(ItemStack stack) {
        if (items.isEmpty()) return stack.m_41619_();
        return items.stream().anyMatch(item -> stack.m_150930_(item.m_41720_()));
    }

    /** {"item": id}. */
    public static Ingredient m_43917_(JsonElement json) {
        // Minecraft also reads {"tag": id} and arrays of entries; here only the item form is read.
        return new Ingredient(List.of(new ItemStack(ShapedRecipe.itemFromJson(json.getAsJsonObject()))));
    }

    public void m_43923_(FriendlyByteBuf buffer) {
        buffer.writeInt(items.size());
        for (ItemStack item : items) buffer.writeItemStack(item, false);
    }

    public static Ingredient m_43940_(FriendlyByteBuf buffer) {
        List<ItemStack> items = new ArrayList<>();
        for (int i = buffer.readInt(); i > 0; i--) items.add(buffer.m_130267_());
        return new Ingredient(items);
    }
}
