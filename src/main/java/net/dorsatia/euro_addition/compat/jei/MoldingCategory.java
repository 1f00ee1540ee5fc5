/*
 * Describes how JEI shows one molding recipe: a 151 by 54 background cut from the category
 * texture, the mold as icon, and five slots laid out by setRecipe. TYPE pairs this category's UID
 * with MoldingRecipe, and JEIPlugin registers recipes and the mold catalyst against that same
 * TYPE. Only the input and output slots come from the recipe; the stick, mold and spatulas are
 * fixed.
 */
package net.dorsatia.euro_addition.compat.jei;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.dorsatia.euro_addition.EABlocks;
import net.dorsatia.euro_addition.EAItems;
import net.dorsatia.euro_addition.item.crafting.MoldingRecipe;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class MoldingCategory implements IRecipeCategory<MoldingRecipe> {

    public final static ResourceLocation UID = new ResourceLocation("euro_addition", "molding");
    public final static ResourceLocation TEXTURE = new ResourceLocation("euro_addition",
            "textures/gui/jei/molding.png");

    /**
     * Shared with JEIPlugin's recipe and catalyst registrations, so changing UID changes the type
     * for all of them.
     */
    public final static RecipeType<MoldingRecipe> TYPE = new RecipeType<>(UID, MoldingRecipe.class);

    private final IDrawable background;
    private final IDrawable icon;

    public MoldingCategory(IGuiHelper pHelper) {
        // Cuts the region from 0,0 to 151,54 of TEXTURE; the slot coordinates in setRecipe are
        // placed on this background.
        this.background = pHelper.createDrawable(TEXTURE, 0, 0, 151, 54);
        this.icon = pHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK,
                new ItemStack(EABlocks.MOLD.get()));
    }

    @Override
    public RecipeType<MoldingRecipe> getRecipeType() {
        return TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("jei.euro_addition.mold.title");
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, MoldingRecipe recipe, IFocusGroup focuses) {

        // All six entries start empty and each is overwritten below; adding a seventh spatula
        // needs a larger size, since setting index 6 would throw.
        NonNullList<ItemStack> spatulas = NonNullList.m_122780_(6, ItemStack.f_41583_);
        spatulas.set(0, new ItemStack(EAItems.WOODEN_SPATULA.get()));
        spatulas.set(1, new ItemStack(EAItems.STONE_SPATULA.get()));
        spatulas.set(2, new ItemStack(EAItems.IRON_SPATULA.get()));
        spatulas.set(3, new ItemStack(EAItems.GOLDEN_SPATULA.get()));
        spatulas.set(4, new ItemStack(EAItems.DIAMOND_SPATULA.get()));
        spatulas.set(5, new ItemStack(EAItems.NETHERITE_SPATULA.get()));

        // Only the recipe's first ingredient gets a slot; any further ingredients are not shown.
        builder.addSlot(RecipeIngredientRole.INPUT, 1, 32)
                .addIngredients(recipe.m_7527_().get(0));

        // Render-only slots show the stone stick and the cycling spatulas as context without
        // counting them as recipe ingredients.
        builder.addSlot(RecipeIngredientRole.RENDER_ONLY, 32, 1)
                .addItemStack(new ItemStack(EAItems.STONE_STICK.get()));

        builder.addSlot(RecipeIngredientRole.CATALYST, 65, 32)
                .addItemStack(new ItemStack(EABlocks.MOLD.get()));

        builder.addSlot(RecipeIngredientRole.RENDER_ONLY, 98, 1)
                .addItemStacks(spatulas);

        // The output slot shows the recipe's result stack.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 129, 32)
                .addItemStack(recipe.m_8043_(null));

    }
}
