package net.dorsatia.euro_addition.block;

import java.util.Optional;

import javax.annotation.Nullable;

import net.dorsatia.euro_addition.EABlocks;
import net.dorsatia.euro_addition.EAItems;
import net.dorsatia.euro_addition.EATags;
import net.dorsatia.euro_addition.block.entity.MoldBlockEntity;
import net.dorsatia.euro_addition.item.crafting.MoldingRecipe;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.items.ItemHandlerHelper;

public class MoldBlock extends BaseEntityBlock implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * Seven m_49796_ boxes are joined: a full-width top from 7 to 14 high, two narrower layers
     * below it reaching down to 5, and four 2-wide corner posts from 0 to 7.
     */
    public static final VoxelShape SHAPE = Shapes.m_83124_(Block.m_49796_(0.0, 7.0, 0.0, 16.0, 14.0, 16.0),
            Block.m_49796_(1.0, 6.0, 1.0, 15.0, 7.0, 15.0),
            Block.m_49796_(3.0, 5.0, 3.0, 13.0, 6.0, 13.0),
            Block.m_49796_(0.0, 0.0, 0.0, 2.0, 7.0, 2.0),
            Block.m_49796_(0.0, 0.0, 14.0, 2.0, 7.0, 16.0),
            Block.m_49796_(14.0, 0.0, 0.0, 16.0, 7.0, 2.0),
            Block.m_49796_(14.0, 0.0, 14.0, 16.0, 7.0, 16.0)
    );

    public MoldBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    /**
     * Every path returns SUCCESS except the molding branch when placeIngredient fails or the
     * branch runs on the client, which returns CONSUME. Nothing here returns PASS, even when no
     * case matches.
     */
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        BlockEntity blockEntity = level.m_7702_(pos);
        if (blockEntity instanceof MoldBlockEntity moldBlockEntity) {
            ItemStack itemStack = player.m_21205_();
            Optional<MoldingRecipe> optionalRecipe = moldBlockEntity.getMoldableRecipe(itemStack);
            // All three conditions must hold: a recipe exists for the m_21205_ stack, the m_21206_
            // stack is STONE_STICK, and the block is not waterlogged. If any one fails, control
            // moves on to the spatula check.
            if (optionalRecipe.isPresent() && player.m_21206_().m_150930_(EAItems.STONE_STICK.get()) && !state.m_61143_(WATERLOGGED)) {
                if (!level.f_46443_) {
                    // When f_35937_ is set, the entity receives m_41777_() of the held stack.
                    // Otherwise it gets the held stack object itself, so any change
                    // placeIngredient makes to it is made on the player's stack.
                    if (moldBlockEntity.placeIngredient(player, player.m_150110_().f_35937_ ? itemStack.m_41777_() : itemStack, player)) {
                        return InteractionResult.SUCCESS;
                    }
                }
                // This is reached on the server when placeIngredient returns false. On the client
                // no molding recipe matches, so this branch is never entered there.
                return InteractionResult.CONSUME;
            } else if (player.m_21205_().m_204117_(EATags.Items.SPATULA) && !moldBlockEntity.getItems().get(1).m_41619_()) {
                if (!level.f_46443_) {
                    // Durability drops by 1 unless m_7500_ is true, and the callback is given
                    // EquipmentSlot.MAINHAND, matching the m_21205_ stack that is damaged.
                    if (!player.m_7500_()) {
                        player.m_21205_().m_41622_(1, player, user -> user.m_21166_(EquipmentSlot.MAINHAND));
                    }
                    ItemStack item = moldBlockEntity.takeItems();
                    // The player receives a new stack of count 1 of the taken item's type,
                    // whatever count takeItems returned.
                    ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(item.m_41720_(), 1));
                    // About one use in a hundred replaces the block with MOLD_DIRTY's default
                    // state. FACING and WATERLOGGED are copied so the new block keeps its
                    // orientation and water.
                    if (Math.random() < 0.01) {
                        level.m_7731_(pos, EABlocks.MOLD_DIRTY.get().m_49966_().m_61124_(FACING, state.m_61143_(FACING)).m_61124_(WATERLOGGED, state.m_61143_(WATERLOGGED)), 3);
                    }
                }
                // This is returned on both sides once the spatula branch is entered, though only
                // the server changes anything.
                return InteractionResult.SUCCESS;
            }
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        if (state.m_61143_(WATERLOGGED)) {
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockState blockstate = m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
        FluidState fluidstate = context.m_43725_().m_6425_(context.m_8083_());
        // WATERLOGGED is true only when the fluid type at the target position equals
        // Fluids.f_76193_. A waterlogged mold refuses molding in m_6227_ but still allows the
        // spatula.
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
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, WATERLOGGED);
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each placed mold gets its own MoldBlockEntity, which m_6227_ and m_6810_ find again
        // through level.m_7702_ at the same position.
        return new MoldBlockEntity(pos, state);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Only a change to a different block counts as removal. A state change that keeps this
        // block, such as a new FACING or WATERLOGGED value, skips both the item drop and the
        // superclass call.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof MoldBlockEntity moldBlockEntity) {
                Containers.m_19010_(level, pos, moldBlockEntity.getItems());
            }

            super.m_6810_(state, level, pos, newState, movedByPiston);
        }
    }
}
