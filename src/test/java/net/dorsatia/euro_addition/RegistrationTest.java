/*
 * Checks what the mod registers, and the property values and creative tab contents built from that
 * registration. Entries in the global registries are filtered down to the euro_addition namespace
 * before they are counted. Tabs are built before their contents are checked. Mod loading happens
 * once before the tests.
 */
package net.dorsatia.euro_addition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.dorsatia.euro_addition.block.FullBlock;
import net.dorsatia.euro_addition.block.entity.EABlockEntityType;
import net.dorsatia.euro_addition.item.crafting.MoldingRecipe;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.CreativeModeTabRegistry;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class RegistrationTest {
    @BeforeAll
    static void load() {
        ModLoader.load(Dist.CLIENT);
    }

    /**
     * Keeps only entries whose id is in the euro_addition namespace, so other registrations do not
     * affect the counts.
     */
    static <T> Map<ResourceLocation, T> ours(Map<ResourceLocation, T> entries) {
        return entries.entrySet().stream().filter(e -> e.getKey().getNamespace().equals("euro_addition"))
                .collect(java.util.stream.Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    static Block block(String name) {
        return ForgeRegistries.BLOCKS.get(new ResourceLocation("euro_addition", name));
    }

    @Test
    void registersBlocksItemsBlockEntityAndSerializer() {
        Map<ResourceLocation, Block> blocks = ours(ForgeRegistries.BLOCKS.entries);
        // 53 blocks and 83 items, so 30 items have no block of their own.
        assertEquals(53, blocks.size());
        assertEquals(83, ours(ForgeRegistries.ITEMS.entries).size());
        // Every block has a BlockItem under the same id that points back to it.
        blocks.forEach((id, block) -> assertSame(block, ((BlockItem) ForgeRegistries.ITEMS.get(id)).getBlock()));
        assertSame(EABlockEntityType.MOLD.get(), ForgeRegistries.BLOCK_ENTITY_TYPES.get(new ResourceLocation("euro_addition", "mold")));
        assertSame(MoldingRecipe.Serializer.INSTANCE, ForgeRegistries.RECIPE_SERIALIZERS.get(MoldingRecipe.Serializer.ID));
        // A block is a FullBlock exactly when its id ends in _full.
        blocks.forEach((id, block) -> assertEquals(id.getPath().endsWith("_full"), block instanceof FullBlock, id::toString));
    }

    @Test
    void keepsTheValuesTheFilesSet() {
        List<Item> spatulas = List.of(EAItems.WOODEN_SPATULA.get(), EAItems.STONE_SPATULA.get(), EAItems.IRON_SPATULA.get(),
                EAItems.GOLDEN_SPATULA.get(), EAItems.DIAMOND_SPATULA.get(), EAItems.NETHERITE_SPATULA.get());
        // Durability in spatula order: wooden 59, stone 131, iron 250, golden 32, diamond 1561,
        // netherite 2031.
        assertEquals(List.of(59, 131, 250, 32, 1561, 2031), spatulas.stream().map(s -> s.maxDamage).toList());

        BlockBehaviour.Properties goldenEuro = block("golden_euro").properties;
        // The golden euro gives light 10, with 9 hardness and 10 blast resistance.
        assertEquals(10, goldenEuro.lightEmission.applyAsInt(block("golden_euro").m_49966_()));
        assertEquals(9.0F, goldenEuro.destroyTime);
        assertEquals(10.0F, goldenEuro.explosionResistance);
        BlockBehaviour.Properties underGlass = block("euro_under_glass").properties;
        assertEquals(10.0F, underGlass.destroyTime);
        assertEquals(12.0F, underGlass.explosionResistance);
        assertEquals(10, underGlass.lightEmission.applyAsInt(block("euro_under_glass").m_49966_()));
        assertSame(goldenEuro.soundType, underGlass.soundType);
        // Euro under glass is harder (10, 12), shares the golden euro's sound and does not
        // occlude.
        assertTrue(!underGlass.canOcclude);

        BlockBehaviour.Properties bronze = block("bronze_block").properties;
        // Each of these cent blocks copies the bronze block's map colour, hardness and resistance.
        for (String cent : List.of("one_euro_cent_block", "two_euro_cents_block_full", "fifty_euro_cents_block")) {
            BlockBehaviour.Properties copy = block(cent).properties;
            assertEquals(List.of(bronze.mapColor, bronze.destroyTime, bronze.explosionResistance),
                    List.of(copy.mapColor, copy.destroyTime, copy.explosionResistance), cent);
        }
        BlockBehaviour.Properties dirty = block("mold_dirty").properties;
        // The dirty mold takes 1.5 to break, resists 2.5 and does not occlude.
        assertEquals(List.of(1.5F, 2.5F, false), List.of(dirty.destroyTime, dirty.explosionResistance, dirty.canOcclude));
    }

    @Test
    void creativeTabsShowTheirEntriesInOrder() {
        List<CreativeModeTab> tabs = CreativeModeTabRegistry.getSortedCreativeModeTabs();
        assertEquals(List.of(EACreativeTabs.AEP_EURO.get(), EACreativeTabs.AEP_BLOCKS_ITEMS.get()), tabs);
        // Tabs are built before reading them, since their display lists are filled by building.
        tabs.forEach(CreativeModeTab::buildContents);
        CreativeModeTab euro = tabs.get(0);
        CreativeModeTab blocksItems = tabs.get(1);

        assertSame(EAItems.ONE_EURO_CENT_COIN.get(), euro.getIconItem().m_41720_());
        // The euro tab shows 49 entries, from the one-cent coin to euro under glass.
        assertEquals(49, euro.displayItems.size());
        assertSame(EAItems.ONE_EURO_CENT_COIN.get(), euro.displayItems.get(0).m_41720_());
        assertSame(EABlocks.EURO_UNDER_GLASS.get().m_5456_(), euro.displayItems.get(48).m_41720_());

        assertSame(EABlocks.BRONZE_BLOCK.get().m_5456_(), blocksItems.getIconItem().m_41720_());
        // The blocks and items tab shows 33 entries, from bronze ore to the chiseled gold block.
        assertEquals(33, blocksItems.displayItems.size());
        assertSame(EABlocks.BRONZE_ORE.get().m_5456_(), blocksItems.displayItems.get(0).m_41720_());
        assertSame(EABlocks.EURO_CHISELED_GOLD_BLOCK.get().m_5456_(), blocksItems.displayItems.get(32).m_41720_());
        Item dirtyMold = EABlocks.MOLD_DIRTY.get().m_5456_();
        // The dirty mold is hidden from the tab but still found by search.
        assertTrue(blocksItems.displayItems.stream().noneMatch(s -> s.m_41720_() == dirtyMold));
        assertTrue(blocksItems.searchTabDisplayItems.stream().anyMatch(s -> s.m_41720_() == dirtyMold));

        List<Item> listed = tabs.stream().flatMap(t -> t.searchTabDisplayItems.stream()).map(ItemStack::m_41720_).toList();
        // The search lists hold 83 entries and include all 83 of the mod's items, so each item
        // appears exactly once across both tabs: the 49 and 33 shown plus the hidden dirty mold.
        assertEquals(83, listed.size());
        assertTrue(listed.containsAll(ours(ForgeRegistries.ITEMS.entries).values()));
    }
}
