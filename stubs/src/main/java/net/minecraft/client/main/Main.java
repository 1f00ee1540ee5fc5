// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.main;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.CreativeModeTabRegistry;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** The launcher: loads the mod as a client and prints what it registered and its creative tabs. */
public class Main {
    public static void main(String[] args) {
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
    }

    private static long count(Registry<?> registry) {
        return registry.entries.keySet().stream().filter(id -> id.getNamespace().equals("euro_addition")).count();
    }

    private static void print(List<ItemStack> stacks) {
        stacks.forEach(stack -> System.out.println("    " + stack.m_41720_()));
    }
}
