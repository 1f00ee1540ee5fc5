/*
 * Declares every block of the euro_addition mod as a static registry entry and pairs each one with
 * a block item of the same name. Loading the class runs the field initializers from top to bottom,
 * and each one calls registerBlock, which queues a block supplier in BLOCKS and an item supplier
 * in EAItems.ITEMS. The suppliers only run later, when the registry fires, so the block objects do
 * not exist while the class loads. Several suppliers build their properties from an earlier
 * entry's get(), so those entries depend on the order of the fields. Most coin designs come in two
 * forms, a plain Block and a FullBlock, and both forms use the same base properties.
 */
package net.dorsatia.euro_addition;

import java.util.function.Supplier;

import net.dorsatia.euro_addition.block.EuroUnderGlassBlock;
import net.dorsatia.euro_addition.block.FullBlock;
import net.dorsatia.euro_addition.block.GoldenEuroBlock;
import net.dorsatia.euro_addition.block.MoldBlock;
import net.dorsatia.euro_addition.block.MoldDirtyBlock;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EABlocks {
    /**
     * Deferred register for the "euro_addition" namespace, so a name such as "bronze_ore" becomes
     * the id euro_addition:bronze_ore. registerBlock passes the same string to the item register,
     * so a name must be unique among both blocks and items.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "euro_addition");

    /**
     * The two ores differ only in their vanilla base block and in the first float argument, 3.0F
     * here and 4.5F for the deepslate form. The second argument is 3.0F for both.
     */
    public static final RegistryObject<Block> BRONZE_ORE = registerBlock("bronze_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_49996_).m_60913_(3.0F, 3.0F)));
    public static final RegistryObject<Block> DEEPSLATE_BRONZE_ORE = registerBlock("deepslate_bronze_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152468_).m_60913_(4.5F, 3.0F)));

    /**
     * The raw block and the bronze block differ only in their base block; the map color and the
     * (5.0F, 6.0F) arguments are the same. BRONZE_BLOCK is the base for many entries below, so
     * changing it changes all of them.
     */
    public static final RegistryObject<Block> RAW_BRONZE_BLOCK = registerBlock("raw_bronze_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152598_).m_284180_(MapColor.f_283913_).m_60913_(5.0F, 6.0F)));

    public static final RegistryObject<Block> BRONZE_BLOCK = registerBlock("bronze_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_284180_(MapColor.f_283913_).m_60913_(5.0F, 6.0F)));

    /**
     * MoldBlock gets an extra no-argument m_60955_() call, so its property chain differs from the
     * plain bronze blocks.
     */
    public static final RegistryObject<Block> MOLD = registerBlock("mold",
            () -> new MoldBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60955_().m_60913_(1.5F, 2.5F)));
    /**
     * Inside its supplier this entry calls MOLD.get(), which only works if MOLD's block already
     * exists when this supplier runs. Keep MOLD registered earlier in this class.
     */
    public static final RegistryObject<Block> MOLD_DIRTY = registerBlock("mold_dirty",
            () -> new MoldDirtyBlock(BlockBehaviour.Properties.m_60926_(MOLD.get())));

    /**
     * The chiseled and euro bronze blocks derive their properties from BRONZE_BLOCK.get() at
     * registration time, so they rely on BRONZE_BLOCK being queued earlier. They pick up whatever
     * that block was built with.
     */
    public static final RegistryObject<Block> CHISELED_BRONZE_BLOCK = registerBlock("chiseled_bronze_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(BRONZE_BLOCK.get())));
    public static final RegistryObject<Block> EURO_BRONZE_BLOCK = registerBlock("euro_bronze_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(BRONZE_BLOCK.get())));
    /**
     * Each "_full" entry uses FullBlock with the same base properties as its plain counterpart.
     * The only difference between the two is the block class.
     */
    public static final RegistryObject<Block> EURO_BRONZE_BLOCK_FULL = registerBlock("euro_bronze_block_full",
            () -> new FullBlock(BlockBehaviour.Properties.m_60926_(BRONZE_BLOCK.get())));

    /**
     * The gold, iron and paper groups follow the chiseled, euro and euro-full pattern. Each group
     * shares one vanilla base block: f_50074_ for gold, f_50075_ for iron, and f_50041_ for paper.
     */
    public static final RegistryObject<Block> CHISELED_GOLD_BLOCK = registerBlock("chiseled_gold_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50074_)));
    public static final RegistryObject<Block> EURO_GOLD_BLOCK = registerBlock("euro_gold_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50074_)));
    public static final RegistryObject<Block> EURO_GOLD_BLOCK_FULL = registerBlock("euro_gold_block_full",
            () -> new FullBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50074_)));

    public static final RegistryObject<Block> CHISELED_IRON_BLOCK = registerBlock("chiseled_iron_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));
    public static final RegistryObject<Block> EURO_IRON_BLOCK = registerBlock("euro_iron_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));
    public static final RegistryObject<Block> EURO_IRON_BLOCK_FULL = registerBlock("euro_iron_block_full",
            () -> new FullBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));

    public static final RegistryObject<Block> PAPER_BLOCK = registerBlock("paper_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50041_)));
    public static final RegistryObject<Block> EURO_PAPER_BLOCK = registerBlock("euro_paper_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50041_)));
    public static final RegistryObject<Block> EURO_PAPER_BLOCK_FULL = registerBlock("euro_paper_block_full",
            () -> new FullBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50041_)));

    /**
     * The lambda passed to m_60953_ ignores the block state and returns 8 for every state of this
     * block.
     */
    public static final RegistryObject<Block> EURO_CHISELED_GOLD_BLOCK = registerBlock("euro_chiseled_gold_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50074_)
                    .m_60918_(SoundType.f_56725_)
                    .m_60953_(state -> 8)));

    /**
     * GOLDEN_EURO chains four calls on the gold base: the no-argument m_60955_(), the sound
     * constant f_56762_, the arguments (9.0F, 10.0F), and a lambda that returns 10 for any state.
     */
    public static final RegistryObject<Block> GOLDEN_EURO = registerBlock("golden_euro",
            () -> new GoldenEuroBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50074_)
                    .m_60955_()
                    .m_60918_(SoundType.f_56762_)
                    .m_60913_(9.0F, 10.0F)
                    .m_60953_(state -> 10)));

    /**
     * This entry starts from GOLDEN_EURO.get(), so it inherits that block's chain and needs
     * GOLDEN_EURO queued first. It then calls m_60913_ again with its own arguments, (10.0F,
     * 12.0F).
     */
    public static final RegistryObject<Block> EURO_UNDER_GLASS = registerBlock("euro_under_glass",
            () -> new EuroUnderGlassBlock(BlockBehaviour.Properties.m_60926_(GOLDEN_EURO.get())
                    .m_60913_(10.0F, 12.0F)));

    /**
     * All six cent denominations and their full forms derive from BRONZE_BLOCK.get(). The
     * qualified EABlocks.BRONZE_BLOCK here is the same field that earlier entries reference
     * without the class name.
     */
    public static final RegistryObject<Block> ONE_EURO_CENT_BLOCK = registerBlock("one_euro_cent_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(EABlocks.BRONZE_BLOCK.get())));
    public static final RegistryObject<Block> ONE_EURO_CENT_BLOCK_FULL = registerBlock("one_euro_cent_block_full",
            () -> new FullBlock(BlockBehaviour.Properties.m_60926_(EABlocks.BRONZE_BLOCK.get())));
    public static final RegistryObject<Block> TWO_EURO_CENTS_BLOCK = registerBlock("two_euro_cents_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(EABlocks.BRONZE_BLOCK.get())));
    public static final RegistryObject<Block> TWO_EURO_CENTS_BLOCK_FULL = registerBlock("two_euro_cents_block_full",
            () -> new FullBlock(BlockBehaviour.Properties.m_60926_(EABlocks.BRONZE_BLOCK.get())));
    public static final RegistryObject<Block> FIVE_EURO_CENTS_BLOCK = registerBlock("five_euro_cents_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(EABlocks.BRONZE_BLOCK.get())));
    public static final RegistryObject<Block> FIVE_EURO_CENTS_BLOCK_FULL = registerBlock("five_euro_cents_block_full",
            () -> new FullBlock(BlockBehaviour.Properties.m_60926_(EABlocks.BRONZE_BLOCK.get())));
    public static final RegistryObject<Block> TEN_EURO_CENTS_BLOCK = registerBlock("ten_euro_cents_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(EABlocks.BRONZE_BLOCK.get())));
    public static final RegistryObject<Block> TEN_EURO_CENTS_BLOCK_FULL = registerBlock("ten_euro_cents_block_full",
            () -> new FullBlock(BlockBehaviour.Properties.m_60926_(EABlocks.BRONZE_BLOCK.get())));
    public static final RegistryObject<Block> TWENTY_EURO_CENTS_BLOCK = registerBlock("twenty_euro_cents_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(EABlocks.BRONZE_BLOCK.get())));
    public static final RegistryObject<Block> TWENTY_EURO_CENTS_BLOCK_FULL = registerBlock("twenty_euro_cents_block_full",
            () -> new FullBlock(BlockBehaviour.Properties.m_60926_(EABlocks.BRONZE_BLOCK.get())));
    public static final RegistryObject<Block> FIFTY_EURO_CENTS_BLOCK = registerBlock("fifty_euro_cents_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(EABlocks.BRONZE_BLOCK.get())));
    public static final RegistryObject<Block> FIFTY_EURO_CENTS_BLOCK_FULL = registerBlock("fifty_euro_cents_block_full",
            () -> new FullBlock(BlockBehaviour.Properties.m_60926_(EABlocks.BRONZE_BLOCK.get())));

    /**
     * In the euro denominations, only one euro uses the gold base (f_50074_) and only two euro
     * uses the iron and bronze base (f_50075_). Every note from five to five hundred uses
     * f_50041_, the same base as the paper group.
     */
    public static final RegistryObject<Block> ONE_EURO_BLOCK = registerBlock("one_euro_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50074_)));
    public static final RegistryObject<Block> ONE_EURO_BLOCK_FULL = registerBlock("one_euro_block_full",
            () -> new FullBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50074_)));
    public static final RegistryObject<Block> TWO_EURO_BLOCK = registerBlock("two_euro_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));
    public static final RegistryObject<Block> TWO_EURO_BLOCK_FULL = registerBlock("two_euro_block_full",
            () -> new FullBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));
    public static final RegistryObject<Block> FIVE_EURO_BLOCK = registerBlock("five_euro_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50041_)));
    public static final RegistryObject<Block> FIVE_EURO_BLOCK_FULL = registerBlock("five_euro_block_full",
            () -> new FullBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50041_)));
    public static final RegistryObject<Block> TEN_EURO_BLOCK = registerBlock("ten_euro_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50041_)));
    public static final RegistryObject<Block> TEN_EURO_BLOCK_FULL = registerBlock("ten_euro_block_full",
            () -> new FullBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50041_)));
    public static final RegistryObject<Block> TWENTY_EURO_BLOCK = registerBlock("twenty_euro_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50041_)));
    public static final RegistryObject<Block> TWENTY_EURO_BLOCK_FULL = registerBlock("twenty_euro_block_full",
            () -> new FullBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50041_)));
    public static final RegistryObject<Block> FIFTY_EURO_BLOCK = registerBlock("fifty_euro_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50041_)));
    public static final RegistryObject<Block> FIFTY_EURO_BLOCK_FULL = registerBlock("fifty_euro_block_full",
            () -> new FullBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50041_)));
    public static final RegistryObject<Block> ONE_HUNDRED_EURO_BLOCK = registerBlock("one_hundred_euro_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50041_)));
    public static final RegistryObject<Block> ONE_HUNDRED_EURO_BLOCK_FULL = registerBlock("one_hundred_euro_block_full",
            () -> new FullBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50041_)));
    public static final RegistryObject<Block> TWO_HUNDRED_EURO_BLOCK = registerBlock("two_hundred_euro_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50041_)));
    public static final RegistryObject<Block> TWO_HUNDRED_EURO_BLOCK_FULL = registerBlock("two_hundred_euro_block_full",
            () -> new FullBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50041_)));
    public static final RegistryObject<Block> FIVE_HUNDRED_EURO_BLOCK = registerBlock("five_hundred_euro_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50041_)));
    public static final RegistryObject<Block> FIVE_HUNDRED_EURO_BLOCK_FULL = registerBlock("five_hundred_euro_block_full",
            () -> new FullBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50041_)));
    /**
     * This has the same gold base, (9.0F, 10.0F) arguments and constant-10 lambda as GOLDEN_EURO.
     * It leaves out the m_60955_() call and uses the sound constant f_56725_, which
     * EURO_CHISELED_GOLD_BLOCK also uses.
     */
    public static final RegistryObject<Block> GOLDEN_EURO_BLOCK = registerBlock("golden_euro_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50074_)
                    .m_60918_(SoundType.f_56725_)
                    .m_60913_(9.0F, 10.0F)
                    .m_60953_(state -> 10)));
    /**
     * The full form copies from GOLDEN_EURO_BLOCK.get() instead of a vanilla block, so it carries
     * that block's whole chain. It needs GOLDEN_EURO_BLOCK queued before it.
     */
    public static final RegistryObject<Block> GOLDEN_EURO_BLOCK_FULL = registerBlock("golden_euro_block_full",
            () -> new FullBlock(BlockBehaviour.Properties.m_60926_(GOLDEN_EURO_BLOCK.get())));

    // Registers the block and a matching block item under the same name
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        // BLOCKS.register only stores the supplier and returns a handle. The handle's get() works
        // only after the block registry has fired.
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        // The item is queued right after its block, and its supplier calls block.get() lazily.
        // This works because the item supplier runs only when the item registry fires, which
        // happens after the blocks exist.
        registerItem(name, toReturn);
        // The handle is returned with its specific type T, so the caller keeps that type.
        return toReturn;
    }

    /**
     * Each item gets new, default Item.Properties. To change stack size or anything else for a
     * single block item, this shared path would need a separate branch.
     */
    private static <T extends Block> void registerItem(String name, RegistryObject<T> block) {
        // Calling block.get() outside the lambda would fail while the class loads, because the
        // block has not been built yet.
        EAItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * Calling this static method loads the class first, so every field initializer has already
     * queued its entries by the time BLOCKS is attached. This method attaches only BLOCKS. The
     * items queued by registerItem reach the game only if EAItems.ITEMS is attached to the bus
     * separately.
     */
    public static void register(IEventBus eventBus) {
        // This must happen before the registry events fire. Otherwise no supplier runs, and every
        // get() on the fields above fails.
        BLOCKS.register(eventBus);
    }
}
