// Stand-in for the JEI 15 API.
package mezz.jei.library;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/** Runs the @JeiPlugin classes found among the given ones and keeps the categories, recipes and catalysts they register. */
public class JeiStarter implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IJeiHelpers, IGuiHelper {
    public final List<IModPlugin> plugins = new ArrayList<>();
    public final List<IRecipeCategory<?>> categories = new ArrayList<>();
    public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();

    public record Drawable(int getWidth, int getHeight, Object ingredient) implements IDrawable {}

    public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> stacks) implements IRecipeSlotBuilder {
        public IRecipeSlotBuilder addIngredients(Ingredient ingredient) { return addItemStacks(ingredient.getItems()); }

        public IRecipeSlotBuilder addItemStack(ItemStack stack) { return addItemStacks(List.of(stack)); }

        public IRecipeSlotBuilder addItemStacks(List<ItemStack> added) {
            stacks.addAll(added);
            return this;
        }
    }

    public JeiStarter(List<Class<?>> classes) throws ReflectiveOperationException {
        for (Class<?> plugin : classes) {
            // Plugins come only from the given class list, each built through a public no-argument
            // constructor, rather than from JEI's scan of the loaded mods.
            if (plugin.isAnnotationPresent(JeiPlugin.class)) plugins.add((IModPlugin) plugin.getConstructor().newInstance());
        }
        plugins.forEach(plugin -> plugin.registerCategories(this));
        plugins.forEach(plugin -> plugin.registerRecipes(this));
        plugins.forEach(plugin -> plugin.registerRecipeCatalysts(this));
    }

    /** The slots that the category lays out for the recipe. */
    public static <T> List<Slot> layout(IRecipeCategory<T> category, T recipe) {
        List<Slot> slots = new ArrayList<>();
        IRecipeLayoutBuilder builder = (role, x, y) -> {
            Slot slot = new Slot(role, x, y, new ArrayList<>());
            slots.add(slot);
            return slot;
        };
        // Passes null focuses where JEI supplies a focus group, so a category that reads them
        // fails here.
        category.setRecipe(builder, recipe, null);
        return slots;
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... added) { categories.addAll(List.of(added)); }

    @Override
    public IJeiHelpers getJeiHelpers() { return this; }

    @Override
    public IGuiHelper getGuiHelper() { return this; }

    @Override
    public <T> void addRecipes(RecipeType<T> recipeType, List<T> added) {
        recipes.computeIfAbsent(recipeType, k -> new ArrayList<>()).addAll(added);
    }

    @Override
    public void addRecipeCatalyst(ItemStack ingredient, RecipeType<?>... recipeTypes) {
        for (RecipeType<?> type : recipeTypes) catalysts.computeIfAbsent(type, k -> new ArrayList<>()).add(ingredient);
    }

    /** Reads the texture from the mod's assets; a missing texture or one smaller than the region fails. */
    @Override
    public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
        try (InputStream in = JeiStarter.class.getResourceAsStream("/assets/" + texture.getNamespace() + "/" + texture.getPath())) {
            if (in == null) throw new IllegalStateException("Missing texture " + texture);
            BufferedImage image = ImageIO.read(in);
            if (image.getWidth() < u + width || image.getHeight() < v + height)
                throw new IllegalStateException("Texture " + texture + " is smaller than " + (u + width) + "x" + (v + height));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // The drawable keeps only the size and draws nothing, unlike JEI's drawables, which render
        // the texture region.
        return new Drawable(width, height, null);
    }

    @Override
    public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
        return new Drawable(16, 16, ingredient);
    }
}
