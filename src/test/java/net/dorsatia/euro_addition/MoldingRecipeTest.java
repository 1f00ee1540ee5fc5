/*
 * Checks the molding recipe type. The mod's recipe files load through its serializer with one
 * input each, recipes survive a network round trip, and matching reads only the first slot and
 * only on the server. The JSON form keeps only the first listed input. Recipes are read from a
 * fresh server test level after one mod load.
 */
package net.dorsatia.euro_addition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.netty.buffer.Unpooled;
import net.dorsatia.euro_addition.item.crafting.EARecipeType;
import net.dorsatia.euro_addition.item.crafting.MoldingRecipe;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

class MoldingRecipeTest {
    @BeforeAll
    static void load() {
        ModLoader.load(Dist.CLIENT);
    }

    static List<MoldingRecipe> recipes() {
        // A server test level provides the recipe manager holding the loaded molding recipes.
        return new Level(false).m_7465_().m_44013_(MoldingRecipe.Type.INSTANCE);
    }

    static Item input(MoldingRecipe recipe) {
        // The first item of the first ingredient stands for the recipe's input.
        return recipe.m_7527_().get(0).getItems().get(0).m_41720_();
    }

    @Test
    void theModsRecipeFilesLoadThroughItsSerializer() {
        // toMap throws on a repeated key, so this also requires that no two recipes share an
        // input.
        Map<Item, Item> outputs = recipes().stream().collect(Collectors.toMap(MoldingRecipeTest::input, r -> r.m_8043_(null).m_41720_()));
        // Each molten bronze size casts one coin: size 1 the one-cent, size 2 the two-cent and
        // size 3 the five-cent.
        assertEquals(Map.of(EAItems.MOLTEN_BRONZE_SIZE1.get(), EAItems.ONE_EURO_CENT_COIN.get(),
                EAItems.MOLTEN_BRONZE_SIZE2.get(), EAItems.TWO_EURO_CENT_COIN.get(),
                EAItems.MOLTEN_BRONZE_SIZE3.get(), EAItems.FIVE_EURO_CENT_COIN.get()), outputs);
        recipes().forEach(recipe -> assertSame(EARecipeType.MOLD_PROCESSING_SERIALIZER.get(), recipe.m_7707_()));
    }

    @Test
    void aRecipeSentOverTheNetworkArrivesTheSame() {
        for (MoldingRecipe recipe : recipes()) {
            FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
            MoldingRecipe.Serializer.INSTANCE.m_6178_(buffer, recipe);
            // The id travels outside the buffer and is passed back in, as recipe sync does.
            MoldingRecipe read = MoldingRecipe.Serializer.INSTANCE.m_8005_(recipe.m_6423_(), buffer);
            assertEquals(recipe.m_6423_(), read.m_6423_());
            assertSame(input(recipe), input(read));
            assertEquals(1, read.m_7527_().size());
            // Outputs are compared as text, which covers count and item.
            assertEquals(recipe.m_8043_(null).toString(), read.m_8043_(null).toString());
        }
    }

    @Test
    void onlyTheFirstSlotAndOnlyTheServerMatch() {
        MoldingRecipe recipe = recipes().get(0);
        ItemStack ingredient = new ItemStack(input(recipe));
        // A match needs the input in slot 0 on a server level; the same input on a client level,
        // or in slot 1, does not match.
        assertTrue(recipe.m_5818_(new SimpleContainer(ingredient, ItemStack.f_41583_), new Level(false)));
        assertFalse(recipe.m_5818_(new SimpleContainer(ingredient), new Level(true)));
        assertFalse(recipe.m_5818_(new SimpleContainer(ItemStack.f_41583_, ingredient), new Level(false)));
    }

    @Test
    void theJsonFormKeepsOnlyTheFirstInput() {
        // Two inputs and an output count of 2 are given.
        JsonObject json = JsonParser.parseString("{\"type\":\"euro_addition:molding\",\"inputs\":[{\"item\":\"euro_addition:raw_bronze\"},"
                + "{\"item\":\"euro_addition:bronze_nugget\"}],\"output\":{\"item\":\"euro_addition:bronze_ingot\",\"count\":2}}").getAsJsonObject();
        MoldingRecipe recipe = MoldingRecipe.Serializer.INSTANCE.m_6729_(new ResourceLocation("euro_addition", "test"), json);
        // Only the first input, raw bronze, is kept.
        assertEquals(List.of(EAItems.RAW_BRONZE.get()), recipe.m_7527_().stream().map(i -> i.getItems().get(0).m_41720_()).toList());
        assertEquals("2 euro_addition:bronze_ingot", recipe.m_5874_(null, null).toString());

        json.add("inputs", JsonParser.parseString("[]"));
        // With an empty inputs array, reading fails with an index error instead of producing a
        // recipe.
        assertThrows(IndexOutOfBoundsException.class, () -> MoldingRecipe.Serializer.INSTANCE.m_6729_(recipe.m_6423_(), json));
    }
}
