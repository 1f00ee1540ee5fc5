/*
 * Checks the facing and waterlogging behaviour that the golden euro, euro under glass, mold and
 * dirty mold share. For each block it covers placement, water ticks, outline shapes, and rotation
 * and mirroring. Each test runs the same assertions over all four blocks, with a fresh test level
 * where one is needed. Mod loading happens once before the tests.
 */
package net.dorsatia.euro_addition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.dorsatia.euro_addition.block.GoldenEuroBlock;
import net.dorsatia.euro_addition.block.MoldBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

class FacingBlocksTest {
    /**
     * One fixed position is enough, since every test level starts empty.
     */
    static final BlockPos POS = new BlockPos(0, 70, 0);

    @BeforeAll
    static void load() {
        ModLoader.load(Dist.CLIENT);
    }

    /**
     * All four blocks use MoldBlock's FACING and WATERLOGGED properties, so one set of assertions
     * fits each of them.
     */
    static List<Block> blocks() {
        return List.of(EABlocks.GOLDEN_EURO.get(), EABlocks.EURO_UNDER_GLASS.get(), EABlocks.MOLD.get(), EABlocks.MOLD_DIRTY.get());
    }

    @Test
    void placedBlocksFaceThePlayerAndTakeUpWater() {
        for (Block block : blocks()) {
            Level level = new Level(false);
            // The block faces back toward the placer: a context direction of east gives west, and
            // north gives south.
            BlockState dry = block.m_5573_(new BlockPlaceContext(level, POS, Direction.EAST));
            assertEquals(Direction.WEST, dry.m_61143_(MoldBlock.FACING));
            assertFalse(dry.m_61143_(MoldBlock.WATERLOGGED));
            // A dry state reports no fluid.
            assertTrue(block.m_5888_(dry).isEmpty());

            // With water already at the position, the placed state comes out waterlogged and
            // reports a fluid state.
            level.setWater(POS);
            BlockState wet = block.m_5573_(new BlockPlaceContext(level, POS, Direction.NORTH));
            assertEquals(Direction.SOUTH, wet.m_61143_(MoldBlock.FACING));
            assertTrue(wet.m_61143_(MoldBlock.WATERLOGGED));
            assertEquals(new FluidState(Fluids.f_76193_, false), block.m_5888_(wet));
        }
    }

    @Test
    void onlyWaterloggedBlocksScheduleAWaterTick() {
        for (Block block : blocks()) {
            Level level = new Level(false);
            BlockState dry = block.m_49966_();
            BlockState wet = dry.m_61124_(MoldBlock.WATERLOGGED, true);
            // Both update callbacks are driven first with the dry state. It comes back unchanged
            // and schedules nothing.
            block.m_6861_(dry, level, POS, Blocks.f_50069_, POS, false);
            assertEquals(dry, block.m_7417_(dry, Direction.UP, Blocks.AIR.m_49966_(), level, POS, POS));
            assertTrue(level.ticks.isEmpty());
            block.m_6861_(wet, level, POS, Blocks.f_50069_, POS, false);
            block.m_7417_(wet, Direction.UP, Blocks.AIR.m_49966_(), level, POS, POS);
            // Each of the two wet calls schedules one fluid tick at the position with a delay of
            // 5, so two ticks are expected in order.
            assertEquals(List.of(new Level.Tick(POS, Fluids.f_76193_, 5), new Level.Tick(POS, Fluids.f_76193_, 5)), level.ticks);
        }
    }

    @Test
    void onlyTheGoldenEuroOutlineTurnsWithFacing() {
        for (Block block : blocks()) {
            // Shapes are asked for with no level and no collision context, so they may depend only
            // on the state.
            List<Object> shapes = java.util.stream.Stream.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST)
                    .map(facing -> (Object) block.m_5940_(block.m_49966_().m_61124_(MoldBlock.FACING, facing), null, POS, null)).toList();
            if (block instanceof GoldenEuroBlock) {
                // The golden euro uses SHAPE_X for north and south and SHAPE_Y for east and west,
                // and the two are distinct objects.
                assertEquals(List.of(GoldenEuroBlock.SHAPE_X, GoldenEuroBlock.SHAPE_Y, GoldenEuroBlock.SHAPE_X, GoldenEuroBlock.SHAPE_Y), shapes);
                assertNotSame(shapes.get(0), shapes.get(1));
            } else {
                // For the other blocks every facing returns the very same shape instance.
                shapes.forEach(shape -> assertSame(shapes.get(0), shape));
            }
        }
    }

    @Test
    void rotatingAndMirroringTurnOnlyFacing() {
        for (Block block : blocks()) {
            // The waterlogged north state checks that turning changes only FACING and keeps
            // WATERLOGGED.
            BlockState wetNorth = block.m_49966_().m_61124_(MoldBlock.WATERLOGGED, true);
            BlockState turned = block.rotate(wetNorth, null, POS, Rotation.CLOCKWISE_90);
            assertEquals(wetNorth.m_61124_(MoldBlock.FACING, Direction.EAST), turned);
            // A left-right mirror turns north into south, while a front-back mirror leaves a
            // north-facing state as it is.
            assertEquals(wetNorth.m_61124_(MoldBlock.FACING, Direction.SOUTH), block.m_6943_(wetNorth, Mirror.LEFT_RIGHT));
            assertEquals(wetNorth, block.m_6943_(wetNorth, Mirror.FRONT_BACK));
        }
    }
}
