/*
 * Connects molding recipes to the JEI recipe viewer: it registers the molding category, fills it
 * with every molding recipe known to the client, and marks the mold block as the station that
 * makes them. All three registrations go through MoldingCategory.TYPE, so recipes, catalyst and
 * category line up.
 */
package net.dorsatia.euro_addition.compat.jei;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.dorsatia.euro_addition.EABlocks;
import net.dorsatia.euro_addition.item.crafting.MoldingRecipe;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;

@JeiPlugin
public class JEIPlugin implements IModPlugin {

    @Override
    public ResourceLocation getPluginUid() {
        return new ResourceLocation("euro_addition", "jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(new MoldingCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Recipes are read from the client's current level, so a level must be loaded when JEI
        // calls this.
        RecipeManager recipeManager = Minecraft.m_91087_().f_91073_.m_7465_();

        List<MoldingRecipe> moldingRecipes = recipeManager.m_44013_(MoldingRecipe.Type.INSTANCE);
        registration.addRecipes(MoldingCategory.TYPE, moldingRecipes);
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        registration.addRecipeCatalyst(new ItemStack(EABlocks.MOLD.get()), MoldingCategory.TYPE);
    }
}
