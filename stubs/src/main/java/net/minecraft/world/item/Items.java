// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla items the mod names, registered as minecraft: items. */
public class Items {
    public static final Item f_41852_ = register("air");
    public static final Item f_42416_ = register("iron_ingot");
    public static final Item f_42749_ = register("iron_nugget");

    private static Item register(String name) {
        return ForgeRegistries.ITEMS.register(new ResourceLocation(name), new Item(new Item.Properties()));
    }
}
