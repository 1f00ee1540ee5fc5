/*
 * Defines a block with a horizontal FACING and a WATERLOGGED flag in its state, and one fixed
 * shape for all states. m_5573_ chooses both values at placement, and m_6843_ and m_6943_
 * afterwards only remap FACING. While WATERLOGGED is true, m_5888_ reports the Fluids.f_76193_
 * fluid and both neighbour hooks schedule a tick for it at this position.
 */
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
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class EuroUnderGlassBlock extends Block implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * Union of two m_49796_ boxes. The first spans 1 to 15 on the outer coordinates and 0 to 1 on
     * the middle one; the second spans 2 to 14 and 1 to 16, so it begins exactly where the first
     * ends.
     */
    public static final VoxelShape SHAPE = Shapes.m_83110_(
            Block.m_49796_(1.0, 0.0, 1.0, 15.0, 1.0, 15.0),
            Block.m_49796_(2.0, 1.0, 2.0, 14.0, 16.0, 14.0)
    );

    public EuroUnderGlassBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // FACING is ignored here, so rotating the block never changes its outline.
        return SHAPE;
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // Unlike m_7417_, this hook does not call the superclass, so the fluid tick is its only
        // effect.
        if (state.m_61143_(WATERLOGGED)) {
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // WATERLOGGED becomes true only when the fluid type at the target position is
        // Fluids.f_76193_; air or any other fluid gives false.
        BlockState blockstate = m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
        FluidState fluidstate = context.m_43725_().m_6425_(context.m_8083_());
        return blockstate.m_61124_(WATERLOGGED, fluidstate.m_76152_() == Fluids.f_76193_);
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirror) {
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
        // The superclass state is returned as is, so a neighbour update never changes FACING or
        // WATERLOGGED here.
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be listed, since the constructor's defaults and every m_61124_ call
        // on FACING or WATERLOGGED depend on them.
        builder.m_61104_(FACING, WATERLOGGED);
    }
}
