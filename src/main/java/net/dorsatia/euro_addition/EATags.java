/*
 * Builds tag keys for blocks and items under the euro_addition namespace, grouped in two nested
 * classes. A key only names a tag; which blocks or items belong to it is decided by tag data
 * files, not here.
 */
package net.dorsatia.euro_addition;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class EATags {
    public static class Blocks{


        public static final TagKey<Block> BRONZE_ORES = createTag("bronze_ores");
        public static final TagKey<Block> EURO_CASH_BLOCK = createTag("euro_cash_block");

        private static TagKey<Block> createTag(String name) {
            return BlockTags.create(new ResourceLocation("euro_addition", name));
        }

        /**
         * Builds the key in the shared forge namespace instead of euro_addition.
         */
        private static TagKey<Block> createForgeTag(String name) {
            return BlockTags.create(new ResourceLocation("forge", name));
        }
    }

    public static class Items{

        public static final TagKey<Item> SPATULA = createTag("spatula");
        public static final TagKey<Item> GOLD_VARIANT = createTag("gold_variant");
        /**
         * Same path as Blocks.BRONZE_ORES, but as an item tag key, so the two are separate tags
         * filled from separate data files; EURO_CASH_BLOCK pairs up the same way.
         */
        public static final TagKey<Item> BRONZE_ORES = createTag("bronze_ores");
        public static final TagKey<Item> EURO_CASH = createTag("euro_cash");
        public static final TagKey<Item> EURO_CASH_BLOCK = createTag("euro_cash_block");

        private static TagKey<Item> createTag(String name) {
            return ItemTags.create(new ResourceLocation("euro_addition", name));
        }

        private static TagKey<Item> createForgeTag(String name) {
            return ItemTags.create(new ResourceLocation("forge", name));
        }
    }
}
