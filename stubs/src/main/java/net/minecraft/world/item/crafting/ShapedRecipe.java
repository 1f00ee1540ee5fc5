// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipe {
    /** {"item": id, "count": n}, the count 1 when left out. */
    public static ItemStack m_151274_(JsonObject json) {
        return new ItemStack(itemFromJson(json), json.has("count") ? json.get("count").getAsInt() : 1);
    }

    /** The registered item that "item" names. */
    public static Item itemFromJson(JsonObject json) {
        String id = GsonHelper.getAsString(json, "item");
        Item item = ForgeRegistries.ITEMS.get(new ResourceLocation(id));
        if (item == null) throw new JsonSyntaxException("Unknown item '" + id + "'");
        return item;
    }
}
