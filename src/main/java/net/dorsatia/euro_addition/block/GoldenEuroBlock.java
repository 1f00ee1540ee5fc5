package net.dorsatia.euro_addition.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class GoldenEuroBlock extends Block implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * SHAPE_X spans 3 to 13 on the first coordinate and 7 to 9 on the third. SHAPE_Y swaps those
     * two ranges, and both shapes run from 0 to 14 on the middle coordinate.
     */
    public static final VoxelShape SHAPE_X = Block.m_49796_(3.0, 0.0, 7.0, 13.0, 14.0, 9.0);
    public static final VoxelShape SHAPE_Y = Block.m_49796_(7.0, 0.0, 3.0, 9.0, 14.0, 13.0);

    public GoldenEuroBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // NORTH or SOUTH gives SHAPE_X; any other FACING, such as EAST or WEST, falls through to
        // SHAPE_Y.
        if (state.m_61143_(FACING) == Direction.NORTH || state.m_61143_(FACING) == Direction.SOUTH)
            return SHAPE_X;
        return SHAPE_Y;
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        if (state.m_61143_(WATERLOGGED)) {
            // The superclass is not called here, so scheduling the fluid tick is the whole effect.
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockState blockstate = m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
        FluidState fluidstate = context.m_43725_().m_6425_(context.m_8083_());
        // The flag compares only the fluid type with Fluids.f_76193_; any other fluid or air
        // leaves it false.
        return blockstate.m_61124_(WATERLOGGED, fluidstate.m_76152_() == Fluids.f_76193_);
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Mirroring is applied as the Rotation that mirror.m_54846_ gives for the current FACING,
        // so it can switch between SHAPE_X and SHAPE_Y just as rotation does.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (state.m_61143_(WATERLOGGED)) {
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be listed, because the constructor defaults and all later m_61124_
        // calls use them.
        builder.m_61104_(FACING, WATERLOGGED);
    }
}
