// Stand-in for Forge 47.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.common.world.BiomeModifier;

public class ForgeRegistries {
    /**
     * These are plain game Registry objects, where Forge's fields are IForgeRegistry.
     */
    public static final Registry<Block> BLOCKS = Registry.of(Keys.BLOCKS);
    public static final Registry<Item> ITEMS = Registry.of(Keys.ITEMS);
    public static final Registry<Fluid> FLUIDS = Registry.of(Keys.FLUIDS);
    public static final Registry<SoundEvent> SOUND_EVENTS = Registry.of(Keys.SOUND_EVENTS);
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = Registry.of(Keys.BLOCK_ENTITY_TYPES);
    public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZERS = Registry.of(Keys.RECIPE_SERIALIZERS);

    public static class Keys {
        public static final ResourceKey<Registry<Block>> BLOCKS = key("block");
        public static final ResourceKey<Registry<Item>> ITEMS = key("item");
        public static final ResourceKey<Registry<Fluid>> FLUIDS = key("fluid");
        public static final ResourceKey<Registry<SoundEvent>> SOUND_EVENTS = key("sound_event");
        public static final ResourceKey<Registry<BlockEntityType<?>>> BLOCK_ENTITY_TYPES = key("block_entity_type");
        public static final ResourceKey<Registry<RecipeSerializer<?>>> RECIPE_SERIALIZERS = key("recipe_serializer");
        public static final ResourceKey<Registry<BiomeModifier>> BIOME_MODIFIERS = key("forge:biome_modifier");

        private static <T> ResourceKey<Registry<T>> key(String name) {
            return ResourceKey.createRegistryKey(new ResourceLocation(name));
        }
    }
}
