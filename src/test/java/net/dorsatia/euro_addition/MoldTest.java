/*
 * Exercises the mold in a test level. Molten bronze is cast using a stone stick, and a spatula
 * takes the result out. Taking sometimes leaves the mold dirty, and a dirty mold is cleaned with a
 * spatula and an iron ingot. The mold keeps its contents through state changes, saving and sync.
 * Every interaction goes through the block's use with the main hand, and helpers build players,
 * molds and inventory counts. Chance-based rules are checked over many runs against wide bounds.
 */
package net.dorsatia.euro_addition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.dorsatia.euro_addition.block.MoldBlock;
import net.dorsatia.euro_addition.block.entity.MoldBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

class MoldTest {
    static final BlockPos POS = new BlockPos(3, 64, -7);

    @BeforeAll
    static void load() {
        ModLoader.load(Dist.CLIENT);
    }

    /**
     * The main hand holds the tool or the molten bronze, and the off hand holds the stick or the
     * ingot.
     */
    static Player player(ItemStack main, ItemStack off) {
        Player player = new Player();
        player.setItemInHand(InteractionHand.MAIN_HAND, main);
        player.setItemInHand(InteractionHand.OFF_HAND, off);
        return player;
    }

    static ItemStack stack(Item item, int count) {
        return new ItemStack(item, count);
    }

    /**
     * The block at POS is used with the main hand and no hit result, so the mold's behaviour must
     * not need one.
     */
    static void use(Level level, Player player) {
        BlockState state = level.m_8055_(POS);
        state.m_60734_().m_6227_(state, level, POS, player, InteractionHand.MAIN_HAND, null);
    }

    /**
     * Places a fresh mold with the given water and facing and returns the block entity that the
     * placement creates at POS.
     */
    static MoldBlockEntity mold(Level level, boolean waterlogged, Direction facing) {
        level.m_7731_(POS, EABlocks.MOLD.get().m_49966_().m_61124_(MoldBlock.WATERLOGGED, waterlogged).m_61124_(MoldBlock.FACING, facing), 3);
        return (MoldBlockEntity) level.m_7702_(POS);
    }

    /**
     * Sums the counts of every inventory stack of the item, since gains may be spread over several
     * stacks.
     */
    static int count(Player player, Item item) {
        return player.inventory.stream().filter(s -> s.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
    }

    @Test
    void castingPutsTheResultInTheMold() {
        Level level = new Level(false);
        MoldBlockEntity mold = mold(level, false, Direction.NORTH);
        // Three one-size molten bronze in hand and four stone sticks in the off hand.
        Player player = player(stack(EAItems.MOLTEN_BRONZE_SIZE1.get(), 3), stack(EAItems.STONE_STICK.get(), 4));
        use(level, player);
        // A cast puts one one-cent coin in slot 1, leaves slot 0 empty, uses up one molten bronze
        // (3 to 2) and plays one sound.
        assertSame(EAItems.ONE_EURO_CENT_COIN.get(), mold.getItems().get(1).m_41720_());
        assertEquals(1, mold.getItems().get(1).m_41613_());
        assertEquals(List.of(SoundEvents.f_12017_), level.sounds);
        assertTrue(mold.getItems().get(0).m_41619_());
        assertEquals(2, player.m_21205_().m_41613_());
        // The stick may or may not be used up by chance, so 3 or 4 are both accepted.
        assertTrue(List.of(3, 4).contains(player.m_21206_().m_41613_()));

        // With this ability flag set and the mold emptied again, a cast still makes a coin but the
        // main-hand stack stays at 2.
        player.m_150110_().f_35937_ = true;
        mold.takeItems();
        use(level, player);
        assertEquals(2, player.m_21205_().m_41613_());
        assertSame(EAItems.ONE_EURO_CENT_COIN.get(), mold.getItems().get(1).m_41720_());
    }

    @Test
    void theStoneStickIsUsedUpAboutOnceInFourCasts() {
        Level level = new Level(false);
        MoldBlockEntity mold = mold(level, false, Direction.NORTH);
        // The main hand is refilled with one molten bronze on each pass because every cast uses it
        // up.
        Player player = player(ItemStack.f_41583_, stack(EAItems.STONE_STICK.get(), 100000));
        for (int i = 0; i < 2000; i++) {
            player.setItemInHand(InteractionHand.MAIN_HAND, stack(EAItems.MOLTEN_BRONZE_SIZE2.get(), 1));
            use(level, player);
            // takeItems empties the mold each time, so the next cast finds room.
            assertSame(EAItems.TWO_EURO_CENT_COIN.get(), mold.takeItems().m_41720_());
        }
        int used = 100000 - player.m_21206_().m_41613_();
        // 2000 casts at one stick in four should use about 500; the 380 to 620 bounds leave room
        // for chance.
        assertTrue(used > 380 && used < 620, "sticks used: " + used);
    }

    @Test
    void castingDoesNothingWhenARuleIsNotMet() {
        Level level = new Level(false);
        Item molten = EAItems.MOLTEN_BRONZE_SIZE3.get();
        // The off hand is empty, holds the wrong item, or the main hand holds something that is
        // not molten bronze.
        List<Player> players = List.of(
                player(stack(molten, 3), ItemStack.f_41583_),
                player(stack(molten, 3), stack(Items.f_42416_, 4)),
                player(stack(EAItems.BRONZE_INGOT.get(), 3), stack(EAItems.STONE_STICK.get(), 4)));
        for (Player player : players) {
            MoldBlockEntity mold = mold(level, false, Direction.NORTH);
            use(level, player);
            assertTrue(mold.getItems().stream().allMatch(ItemStack::m_41619_));
            // A refused cast leaves the mold empty and the main-hand stack at 3.
            assertEquals(3, player.m_21205_().m_41613_());
        }
        // A waterlogged mold refuses to cast even when both hands are right.
        MoldBlockEntity waterlogged = mold(level, true, Direction.NORTH);
        Player player = player(stack(molten, 3), stack(EAItems.STONE_STICK.get(), 4));
        use(level, player);
        assertTrue(waterlogged.getItems().stream().allMatch(ItemStack::m_41619_));

        MoldBlockEntity full = mold(level, false, Direction.NORTH);
        // The second use finds the mold already full, so only one molten bronze is used (3 to 2)
        // and the first coin stays.
        use(level, player);
        use(level, player);
        assertEquals(2, player.m_21205_().m_41613_());
        assertSame(EAItems.FIVE_EURO_CENT_COIN.get(), full.getItems().get(1).m_41720_());
    }

    @Test
    void aSpatulaTakesExactlyOneResult() {
        Level level = new Level(false);
        MoldBlockEntity mold = mold(level, false, Direction.NORTH);
        // Five coins sit in the result slot, yet one take gives the player a single coin and
        // leaves the mold empty.
        mold.getItems().set(1, stack(EAItems.ONE_EURO_COIN.get(), 5));
        Player player = player(new ItemStack(EAItems.IRON_SPATULA.get()), ItemStack.f_41583_);
        use(level, player);
        assertEquals(List.of(1), player.inventory.stream().map(ItemStack::m_41613_).toList());
        assertSame(EAItems.ONE_EURO_COIN.get(), player.inventory.get(0).m_41720_());
        assertTrue(mold.getItems().stream().allMatch(ItemStack::m_41619_));
        // Each take wears the spatula by one.
        assertEquals(1, player.m_21205_().getDamageValue());

        // Using the spatula on an empty mold gives nothing more.
        use(level, player);
        assertEquals(1, player.inventory.size());

        // In creative the take still gives a coin, but the spatula's damage stays at 1.
        player.creative = true;
        mold(level, false, Direction.NORTH).getItems().set(1, stack(EAItems.ONE_EURO_COIN.get(), 1));
        use(level, player);
        assertEquals(2, player.inventory.size());
        assertEquals(1, player.m_21205_().getDamageValue());
    }

    @Test
    void aboutOneTakeInAHundredDirtiesTheMoldKeepingItsState() {
        Level level = new Level(false);
        // Creative keeps the netherite spatula from wearing over thousands of takes.
        Player player = player(new ItemStack(EAItems.NETHERITE_SPATULA.get()), ItemStack.f_41583_);
        player.creative = true;
        int dirty = 0;
        for (int i = 0; i < 3000; i++) {
            // The mold is placed anew each pass, facing east and waterlogged, so a dirty result
            // can be checked for keeping both.
            mold(level, true, Direction.EAST).getItems().set(1, stack(EAItems.ONE_EURO_COIN.get(), 1));
            use(level, player);
            BlockState state = level.m_8055_(POS);
            if (state.m_60713_(EABlocks.MOLD_DIRTY.get())) {
                dirty++;
                assertEquals(Direction.EAST, state.m_61143_(MoldBlock.FACING));
                assertTrue(state.m_61143_(MoldBlock.WATERLOGGED));
            }
        }
        // At one in a hundred, 3000 takes should dirty about 30 molds; 8 to 60 allows for chance.
        assertTrue(dirty > 8 && dirty < 60, "dirty: " + dirty);
    }

    @Test
    void cleaningTurnsTheDirtyMoldBackAndGivesNuggets() {
        for (int i = 0; i < 300; i++) {
            Level level = new Level(false);
            level.m_7731_(POS, EABlocks.MOLD_DIRTY.get().m_49966_().m_61124_(MoldBlock.FACING, Direction.WEST).m_61124_(MoldBlock.WATERLOGGED, true), 3);
            // A wooden spatula in the main hand and two iron ingots in the off hand.
            Player player = player(new ItemStack(EAItems.WOODEN_SPATULA.get()), stack(Items.f_42416_, 2));
            use(level, player);
            BlockState state = level.m_8055_(POS);
            // Cleaning turns the block back into the mold, keeps west and waterlogged, uses one
            // ingot (2 to 1) and wears the spatula by one.
            assertSame(EABlocks.MOLD.get(), state.m_60734_());
            assertEquals(Direction.WEST, state.m_61143_(MoldBlock.FACING));
            assertTrue(state.m_61143_(MoldBlock.WATERLOGGED));
            assertEquals(1, player.m_21206_().m_41613_());
            assertEquals(1, player.m_21205_().getDamageValue());
            int iron = count(player, Items.f_42749_);
            int bronze = count(player, EAItems.BRONZE_NUGGET.get());
            // Iron nuggets come to 1 to 6, or exactly 8; bronze nuggets come to 1 to 3, or up to 8
            // when iron is 8.
            assertTrue(iron >= 1 && iron <= 6 || iron == 8, "iron nuggets: " + iron);
            assertTrue(bronze >= 1 && bronze <= (iron == 8 ? 8 : 3), "bronze nuggets: " + bronze);
        }
    }

    @Test
    void cleaningNeedsAnIronIngotAndOnlyPlaysASoundOnTheClient() {
        Level server = new Level(false);
        server.m_7731_(POS, EABlocks.MOLD_DIRTY.get().m_49966_(), 3);
        // A bronze ingot in the off hand instead of iron: the mold stays dirty and the player gets
        // nothing.
        Player withoutIngot = player(new ItemStack(EAItems.STONE_SPATULA.get()), stack(EAItems.BRONZE_INGOT.get(), 2));
        use(server, withoutIngot);
        assertSame(EABlocks.MOLD_DIRTY.get(), server.m_8055_(POS).m_60734_());
        assertTrue(withoutIngot.inventory.isEmpty());

        Level client = new Level(true);
        client.m_7731_(POS, EABlocks.MOLD_DIRTY.get().m_49966_(), 3);
        Player player = player(new ItemStack(EAItems.STONE_SPATULA.get()), stack(Items.f_42416_, 2));
        // On a client level the same use with an iron ingot plays only the sound, and the block,
        // the ingot and the inventory stay as they were.
        use(client, player);
        assertSame(EABlocks.MOLD_DIRTY.get(), client.m_8055_(POS).m_60734_());
        assertEquals(2, player.m_21206_().m_41613_());
        assertTrue(player.inventory.isEmpty());
        assertEquals(List.of(SoundEvents.f_11668_), client.sounds);
    }

    @Test
    void theMoldKeepsDropsSavesAndSendsItsContents() {
        Level level = new Level(false);
        MoldBlockEntity mold = mold(level, false, Direction.SOUTH);
        mold.getItems().set(1, stack(EAItems.TEN_EURO_BANKNOTE.get(), 2));
        // Changing WATERLOGGED on the same block keeps the same block entity and drops nothing.
        level.m_7731_(POS, level.m_8055_(POS).m_61124_(MoldBlock.WATERLOGGED, true), 3);
        assertSame(mold, level.m_7702_(POS));
        assertTrue(level.drops.isEmpty());

        MoldBlockEntity loaded = new MoldBlockEntity(POS, level.m_8055_(POS));
        loaded.getItems().set(0, stack(EAItems.BRONZE_INGOT.get(), 1));
        // Loading replaces every slot, so the ingot put in slot 0 beforehand is cleared by the
        // saved empty slot.
        loaded.m_142466_(mold.saveWithoutMetadata());
        assertTrue(loaded.getItems().get(0).m_41619_());
        assertEquals("2 euro_addition:ten_euro_banknote", loaded.getItems().get(1).toString());

        ClientboundBlockEntityDataPacket packet = (ClientboundBlockEntityDataPacket) mold.m_58483_();
        // The update packet carries the same tag as a save, and that tag equals the update tag.
        assertEquals(mold.saveWithoutMetadata(), packet.tag());
        assertEquals(mold.m_5995_(), packet.tag());

        // Replacing the mold with air drops its contents and removes the block entity.
        level.m_7731_(POS, Blocks.AIR.m_49966_(), 3);
        assertEquals("[2 euro_addition:ten_euro_banknote]", level.drops.toString());
        assertEquals(null, level.m_7702_(POS));
    }
}
