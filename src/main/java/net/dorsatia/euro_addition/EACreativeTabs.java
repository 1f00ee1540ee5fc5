/*
 * Registers two creative-mode tabs in the euro_addition namespace through one deferred register:
 * one for euro coins, banknotes and their cash blocks, one for bronze materials, tools and
 * decorative blocks. Each tab is built by a supplier, so no builder chain runs until register has
 * attached the register to an event bus and the registry event fires. The two tabs name each
 * other's ids to fix their relative placement. Their content lambdas pull entries from EAItems and
 * EABlocks by calling get on each registry object, so those registers must also be attached by
 * then.
 */
package net.dorsatia.euro_addition;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class EACreativeTabs {

    /**
     * Both tabs are queued here when the class loads and get the ids euro_addition:aep_euro and
     * euro_addition:aep_blocks_items, which are the paths passed to register below.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB =
            DeferredRegister.create(Registries.f_279569_, "euro_addition");

    /**
     * Tab holding the euro cash. Its withTabsAfter names aep_blocks_items, reaching
     * AEP_BLOCKS_ITEMS through the class name because that field is declared further down. The
     * read happens only when this supplier runs, and by then class initialisation has set both
     * fields.
     */
    public static final RegistryObject<CreativeModeTab> AEP_EURO =
            CREATIVE_MODE_TAB.register("aep_euro", () ->
                    CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup.euro_addition.aep_euro"))
                            .withTabsAfter(EACreativeTabs.AEP_BLOCKS_ITEMS.getId())
                            .m_257737_(() -> new ItemStack(EAItems.ONE_EURO_CENT_COIN.get()))
                            .m_257501_((pParameters, pOutput) -> {
                                // Each call hands one entry to pOutput, so the order of these
                                // lines is the order in which entries are passed. It starts with
                                // the eight coins from one cent up to two euros, then the seven
                                // banknotes from five to five hundred euros.
                                pOutput.m_246326_(EAItems.ONE_EURO_CENT_COIN.get());
                                pOutput.m_246326_(EAItems.TWO_EURO_CENT_COIN.get());
                                pOutput.m_246326_(EAItems.FIVE_EURO_CENT_COIN.get());
                                pOutput.m_246326_(EAItems.TEN_EURO_CENT_COIN.get());
                                pOutput.m_246326_(EAItems.TWENTY_EURO_CENT_COIN.get());
                                pOutput.m_246326_(EAItems.FIFTY_EURO_CENT_COIN.get());
                                pOutput.m_246326_(EAItems.ONE_EURO_COIN.get());
                                pOutput.m_246326_(EAItems.TWO_EURO_COIN.get());
                                pOutput.m_246326_(EAItems.FIVE_EURO_BANKNOTE.get());
                                pOutput.m_246326_(EAItems.TEN_EURO_BANKNOTE.get());
                                pOutput.m_246326_(EAItems.TWENTY_EURO_BANKNOTE.get());
                                pOutput.m_246326_(EAItems.FIFTY_EURO_BANKNOTE.get());
                                pOutput.m_246326_(EAItems.ONE_HUNDRED_EURO_BANKNOTE.get());
                                pOutput.m_246326_(EAItems.TWO_HUNDRED_EURO_BANKNOTE.get());
                                pOutput.m_246326_(EAItems.FIVE_HUNDRED_EURO_BANKNOTE.get());
                                // From here on the entries come from EABlocks, and each block's
                                // registry object is passed directly rather than an item field
                                // from EAItems.
                                pOutput.m_246326_(EABlocks.GOLDEN_EURO.get());
                                // The blocks follow in pairs, a plain block and then its _FULL
                                // counterpart, for each denomination in the same rising order as
                                // the coins and banknotes above. The golden euro pair comes last.
                                pOutput.m_246326_(EABlocks.ONE_EURO_CENT_BLOCK.get());
                                pOutput.m_246326_(EABlocks.ONE_EURO_CENT_BLOCK_FULL.get());
                                pOutput.m_246326_(EABlocks.TWO_EURO_CENTS_BLOCK.get());
                                pOutput.m_246326_(EABlocks.TWO_EURO_CENTS_BLOCK_FULL.get());
                                pOutput.m_246326_(EABlocks.FIVE_EURO_CENTS_BLOCK.get());
                                pOutput.m_246326_(EABlocks.FIVE_EURO_CENTS_BLOCK_FULL.get());
                                pOutput.m_246326_(EABlocks.TEN_EURO_CENTS_BLOCK.get());
                                pOutput.m_246326_(EABlocks.TEN_EURO_CENTS_BLOCK_FULL.get());
                                pOutput.m_246326_(EABlocks.TWENTY_EURO_CENTS_BLOCK.get());
                                pOutput.m_246326_(EABlocks.TWENTY_EURO_CENTS_BLOCK_FULL.get());
                                pOutput.m_246326_(EABlocks.FIFTY_EURO_CENTS_BLOCK.get());
                                pOutput.m_246326_(EABlocks.FIFTY_EURO_CENTS_BLOCK_FULL.get());
                                pOutput.m_246326_(EABlocks.ONE_EURO_BLOCK.get());
                                pOutput.m_246326_(EABlocks.ONE_EURO_BLOCK_FULL.get());
                                pOutput.m_246326_(EABlocks.TWO_EURO_BLOCK.get());
                                pOutput.m_246326_(EABlocks.TWO_EURO_BLOCK_FULL.get());
                                pOutput.m_246326_(EABlocks.FIVE_EURO_BLOCK.get());
                                pOutput.m_246326_(EABlocks.FIVE_EURO_BLOCK_FULL.get());
                                pOutput.m_246326_(EABlocks.TEN_EURO_BLOCK.get());
                                pOutput.m_246326_(EABlocks.TEN_EURO_BLOCK_FULL.get());
                                pOutput.m_246326_(EABlocks.TWENTY_EURO_BLOCK.get());
                                pOutput.m_246326_(EABlocks.TWENTY_EURO_BLOCK_FULL.get());
                                pOutput.m_246326_(EABlocks.FIFTY_EURO_BLOCK.get());
                                pOutput.m_246326_(EABlocks.FIFTY_EURO_BLOCK_FULL.get());
                                pOutput.m_246326_(EABlocks.ONE_HUNDRED_EURO_BLOCK.get());
                                pOutput.m_246326_(EABlocks.ONE_HUNDRED_EURO_BLOCK_FULL.get());
                                pOutput.m_246326_(EABlocks.TWO_HUNDRED_EURO_BLOCK.get());
                                pOutput.m_246326_(EABlocks.TWO_HUNDRED_EURO_BLOCK_FULL.get());
                                pOutput.m_246326_(EABlocks.FIVE_HUNDRED_EURO_BLOCK.get());
                                pOutput.m_246326_(EABlocks.FIVE_HUNDRED_EURO_BLOCK_FULL.get());
                                pOutput.m_246326_(EABlocks.GOLDEN_EURO_BLOCK.get());
                                pOutput.m_246326_(EABlocks.GOLDEN_EURO_BLOCK_FULL.get());
                                // EURO_UNDER_GLASS has no _FULL partner and closes this tab's
                                // list, so a new cash block pair belongs above it to keep the
                                // pairs together.
                                pOutput.m_246326_(EABlocks.EURO_UNDER_GLASS.get());

                            })
                            .m_257652_());

    /**
     * Tab holding bronze materials, tools and decorative blocks. Its withTabsBefore names
     * aep_euro, which matches the withTabsAfter on AEP_EURO, so both tabs describe the same
     * placement. The ItemStack supplier builds its stack from BRONZE_BLOCK, which is also listed
     * below.
     */
    public static final RegistryObject<CreativeModeTab> AEP_BLOCKS_ITEMS =
            CREATIVE_MODE_TAB.register("aep_blocks_items", () ->
                    CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup.euro_addition.aep_blocks_items"))
                            .withTabsBefore(EACreativeTabs.AEP_EURO.getId())
                            .m_257737_(() -> new ItemStack(EABlocks.BRONZE_BLOCK.get()))
                            .m_257501_((pParameters, pOutput) -> {
                                // Ores and raw bronze come first, then the ingot, the nugget, the
                                // four molten bronze items and the bronze block. After them come
                                // the mold parts, the six spatulas from wooden to netherite, and
                                // the chiseled and euro-marked decorative blocks.
                                pOutput.m_246326_(EABlocks.BRONZE_ORE.get());
                                pOutput.m_246326_(EABlocks.DEEPSLATE_BRONZE_ORE.get());
                                pOutput.m_246326_(EAItems.RAW_BRONZE.get());
                                pOutput.m_246326_(EABlocks.RAW_BRONZE_BLOCK.get());
                                pOutput.m_246326_(EAItems.BRONZE_INGOT.get());
                                pOutput.m_246326_(EAItems.BRONZE_NUGGET.get());
                                pOutput.m_246326_(EAItems.MOLTEN_BRONZE.get());
                                pOutput.m_246326_(EAItems.MOLTEN_BRONZE_SIZE1.get());
                                pOutput.m_246326_(EAItems.MOLTEN_BRONZE_SIZE2.get());
                                pOutput.m_246326_(EAItems.MOLTEN_BRONZE_SIZE3.get());
                                pOutput.m_246326_(EABlocks.BRONZE_BLOCK.get());
                                pOutput.m_246326_(EAItems.STONE_STICK.get());
                                pOutput.m_246326_(EAItems.ADDER.get());
                                pOutput.m_246326_(EABlocks.MOLD.get());
                                // MOLD_DIRTY is the only entry in either tab passed with
                                // TabVisibility.SEARCH_TAB_ONLY, through a different call from its
                                // neighbours. That argument affects only how the block is listed,
                                // not whether it is registered.
                                pOutput.m_245282_(EABlocks.MOLD_DIRTY.get(), CreativeModeTab.TabVisibility.SEARCH_TAB_ONLY);
                                pOutput.m_246326_(EAItems.WOODEN_SPATULA.get());
                                pOutput.m_246326_(EAItems.STONE_SPATULA.get());
                                pOutput.m_246326_(EAItems.IRON_SPATULA.get());
                                pOutput.m_246326_(EAItems.GOLDEN_SPATULA.get());
                                pOutput.m_246326_(EAItems.DIAMOND_SPATULA.get());
                                pOutput.m_246326_(EAItems.NETHERITE_SPATULA.get());
                                pOutput.m_246326_(EABlocks.CHISELED_BRONZE_BLOCK.get());
                                pOutput.m_246326_(EABlocks.EURO_BRONZE_BLOCK.get());
                                pOutput.m_246326_(EABlocks.EURO_BRONZE_BLOCK_FULL.get());
                                pOutput.m_246326_(EABlocks.CHISELED_GOLD_BLOCK.get());
                                pOutput.m_246326_(EABlocks.EURO_GOLD_BLOCK.get());
                                pOutput.m_246326_(EABlocks.EURO_GOLD_BLOCK_FULL.get());
                                pOutput.m_246326_(EABlocks.CHISELED_IRON_BLOCK.get());
                                pOutput.m_246326_(EABlocks.EURO_IRON_BLOCK.get());
                                pOutput.m_246326_(EABlocks.EURO_IRON_BLOCK_FULL.get());
                                pOutput.m_246326_(EABlocks.PAPER_BLOCK.get());
                                pOutput.m_246326_(EABlocks.EURO_PAPER_BLOCK.get());
                                pOutput.m_246326_(EABlocks.EURO_PAPER_BLOCK_FULL.get());
                                pOutput.m_246326_(EABlocks.EURO_CHISELED_GOLD_BLOCK.get());

                            })
                            .m_257652_());

    /**
     * Must be called with the event bus that fires registry events; otherwise neither tab is
     * created and none of the suppliers above ever runs.
     */
    public static void register(
            IEventBus eventBus) {
        CREATIVE_MODE_TAB.register(eventBus);
    }
}
