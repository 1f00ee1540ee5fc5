// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.main;

import java.util.List;

import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.library.JeiStarter;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.CreativeModeTabRegistry;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The launcher: loads the mod as a client and prints what it registered and its creative tabs,
 * then sets up the client (renderers, a level with the loaded recipes, JEI) and prints JEI's categories.
 */
public class Main {
    private static JeiStarter jei;

    /**
     * Ignores args, unlike Minecraft's launcher, which parses them for options such as the game
     * directory.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        ModLoader.load(Dist.CLIENT);
        System.out.printf("euro_addition registered %d blocks, %d items, %d block entity types, %d recipe serializers, %d creative tabs%n",
                count(ForgeRegistries.BLOCKS), count(ForgeRegistries.ITEMS), count(ForgeRegistries.BLOCK_ENTITY_TYPES),
                count(ForgeRegistries.RECIPE_SERIALIZERS), count(Registry.of(Registries.f_279569_)));
        for (CreativeModeTab tab : CreativeModeTabRegistry.getSortedCreativeModeTabs()) {
            tab.buildContents();
            System.out.printf("%nTab %s \"%s\", icon %s, %d entries:%n", Registry.of(Registries.f_279569_).getKey(tab),
                    tab.title.getString(), tab.getIconItem(), tab.displayItems.size());
            print(tab.displayItems);
            List<ItemStack> searchOnly = tab.searchTabDisplayItems.stream()
                    .filter(s -> tab.displayItems.stream().noneMatch(d -> d.m_41720_() == s.m_41720_())).toList();
            if (!searchOnly.isEmpty()) {
                System.out.println("  in the search tab only:");
                print(searchOnly);
            }
        }
        for (IRecipeCategory<?> category : startClient().categories) {
            RecipeType<?> type = category.getRecipeType();
            System.out.printf("%nJEI category %s \"%s\", background %dx%d, catalysts %s, %d recipes%n", type.getUid(), category.getTitle().getString(),
                    category.getBackground().getWidth(), category.getBackground().getHeight(), jei.catalysts.get(type), jei.recipes.get(type).size());
        }
    }

    /** Once: posts RegisterRenderers on the mod bus, opens a client level and runs the JEI plugins. */
    public static synchronized JeiStarter startClient() throws ReflectiveOperationException {
        if (jei != null) return jei;
        ModLoader mod = ModLoader.load(Dist.CLIENT);
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        mod.modBus.post(renderers);
        Minecraft.m_91087_().blockEntityRenderDispatcher.setRenderers(renderers.providers);
        Minecraft.m_91087_().f_91073_ = new Level(true);
        return jei = new JeiStarter(mod.classes);
    }

    private static long count(Registry<?> registry) {
        return registry.entries.keySet().stream().filter(id -> id.getNamespace().equals("euro_addition")).count();
    }

    private static void print(List<ItemStack> stacks) {
        stacks.forEach(stack -> System.out.println("    " + stack.m_41720_()));
    }
}
