/*
 * Defines a one-input molding recipe: a single ingredient in slot 0 of a container yields a fixed
 * output stack. Its Serializer builds recipes from JSON and sends them over the network. The write
 * and read methods must handle fields in the same order.
 */
package net.dorsatia.euro_addition.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class MoldingRecipe implements Recipe<SimpleContainer> {
    private final NonNullList<Ingredient> inputItems;
    private final ItemStack outputItem;
    private final ResourceLocation id;

    public MoldingRecipe(NonNullList<Ingredient> inputItems, ItemStack outputItem, ResourceLocation id) {
        this.inputItems = inputItems;
        this.outputItem = outputItem;
        this.id = id;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        // When m_5776_ reports true for the level, the recipe never matches, so matching only
        // succeeds on the other side.
        if (pLevel.m_5776_()) {
            return false;
        }

        // Only slot 0 and the first ingredient are tested; other slots are ignored.
        return inputItems.get(0).test(pContainer.m_8020_(0));
    }

    @Override
    public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess pRegistryAccess) {
        // Returns m_41777_ of the stored stack, not the field itself, so callers do not receive
        // the recipe's own output object.
        return outputItem.m_41777_();
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // The recipe has no grid shape, so it fits any dimensions.
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess pRegistryAccess) {
        return outputItem.m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return inputItems;
    }

    public static class Type implements RecipeType<MoldingRecipe> {
        public static final Type INSTANCE = new Type();
        public static final String ID = "mold_processing";
    }

    public static class Serializer implements RecipeSerializer<MoldingRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID =
                new ResourceLocation("euro_addition", "molding");

        @Override
        public MoldingRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
            // JSON needs an "output" object and an "inputs" array. A missing key makes GsonHelper
            // fail.
            ItemStack resultItem = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "output"));

            JsonArray inputs = GsonHelper.m_13933_(pSerializedRecipe, "inputs");
            // The list has a fixed size of 1, so only inputs[0] is read and extra entries are
            // ignored. An empty array makes inputs.get(0) throw.
            NonNullList<Ingredient> inputItems = NonNullList.m_122780_(1, Ingredient.f_43901_);

            for (int i = 0; i < inputItems.size(); i++) {
                inputItems.set(i, Ingredient.m_43917_(inputs.get(i)));
            }

            return new MoldingRecipe(inputItems, resultItem, pRecipeId);
        }

        @Override
        public @Nullable MoldingRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            // Reads the ingredient count first, then that many ingredients, then the output, which
            // is the order m_6178_ writes them in.
            NonNullList<Ingredient> inputItems = NonNullList.m_122780_(pBuffer.readInt(), Ingredient.f_43901_);

            for (int i = 0; i < inputItems.size(); i++) {
                inputItems.set(i, Ingredient.m_43940_(pBuffer));
            }

            ItemStack outputItem = pBuffer.m_130267_();
            return new MoldingRecipe(inputItems, outputItem, pRecipeId);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, MoldingRecipe pRecipe) {
            // Writing the size first lets the reader size its list before decoding the
            // ingredients.
            pBuffer.writeInt(pRecipe.inputItems.size());

            for (Ingredient ingredient : pRecipe.m_7527_()) {
                ingredient.m_43923_(pBuffer);
            }

            // Passes null for the registry access, which this class's m_8043_ ignores.
            pBuffer.writeItemStack(pRecipe.m_8043_(null), false);
        }
    }
}
