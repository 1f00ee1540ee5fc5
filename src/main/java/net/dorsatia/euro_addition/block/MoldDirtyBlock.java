/*
 * Turns a dirty mold block into a clean one. A player interacts with it while holding a
 * SPATULA-tagged item in the main hand and Items.f_42416_ in the off hand, and the block is
 * replaced with EABlocks.MOLD and two random item stacks are handed out. The block is horizontally
 * facing and can be waterlogged. Placement, rotation and mirroring only adjust FACING. The
 * fluid-related methods schedule a water tick whenever WATERLOGGED is set, and m_7926_ declares
 * FACING and WATERLOGGED, which every m_61124_ call in this class relies on.
 */
package net.dorsatia.euro_addition.block;

import java.util.List;

import javax.annotation.Nullable;

import net.dorsatia.euro_addition.EABlocks;
import net.dorsatia.euro_addition.EAItems;
import net.dorsatia.euro_addition.EATags;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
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

public class MoldDirtyBlock extends Block implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * Union of seven boxes in sixteenths of a block: a full-width top slab from y=7 to 14, two
     * stepped layers under it (14×14 at y 6–7, then 10×10 at y 5–6), and four 2×2 corner legs from
     * y=0 to 7. The shape is symmetric, so one unrotated copy fits every FACING.
     */
    public static final VoxelShape SHAPE = Shapes.m_83124_(
            Block.m_49796_(0.0D, 7.0D, 0.0D, 16.0D, 14.0D, 16.0D),
            Block.m_49796_(1.0D, 6.0D, 1.0D, 15.0D, 7.0D, 15.0D),
            Block.m_49796_(3.0D, 5.0D, 3.0D, 13.0D, 6.0D, 13.0D),
            Block.m_49796_(0.0D, 0.0D, 0.0D, 2.0D, 7.0D, 2.0D),
            Block.m_49796_(0.0D, 0.0D, 14.0D, 2.0D, 7.0D, 16.0D),
            Block.m_49796_(14.0D, 0.0D, 0.0D, 16.0D, 7.0D, 2.0D),
            Block.m_49796_(14.0D, 0.0D, 14.0D, 16.0D, 7.0D, 16.0D));

    public MoldDirtyBlock(Properties pProperties) {
        super(pProperties);
        // Starts every state derived from m_49966_ facing NORTH and dry, which is what the
        // conversion and placement code build on.
        this.m_49959_(this.m_49966_().m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false));

    }

    @SuppressWarnings("deprecation")
    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // The same shape is returned for every state, ignoring FACING and WATERLOGGED.
        return SHAPE;
    }
    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    @SuppressWarnings("deprecation")
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
            // The conversion and the item payout run only when f_46443_ is false. The sound below
            // runs only when it is true, so each branch runs on one side.
            if(!pLevel.f_46443_) {
                // pHand is never read: the check looks at both held items directly, requiring a
                // SPATULA-tagged main-hand item and exactly Items.f_42416_ in the off hand.
                if( (pState.m_60734_() == EABlocks.MOLD_DIRTY.get()) && pPlayer.m_21205_().m_204117_(EATags.Items.SPATULA) && (pPlayer.m_21206_().m_41720_() == Items.f_42416_)) {
                    // When m_7500_ is true, the spatula is not damaged and the off-hand item is
                    // not used up. Otherwise the spatula loses 1 durability, with a callback for
                    // the MAINHAND slot, and the off-hand stack shrinks by one, so a stack of 1
                    // becomes empty.
                    if (!pPlayer.m_7500_()) {
                        pPlayer.m_21205_().m_41622_(1, pPlayer, (player) -> player.m_21166_(EquipmentSlot.MAINHAND));
                        pPlayer.m_21206_().m_41764_(pPlayer.m_21206_().m_41613_() - 1);
                    }
                    // The new MOLD state copies FACING and WATERLOGGED so the replacement keeps
                    // its orientation and water. Flag 3 combines the neighbour-update and
                    // client-notify bits.
                    pLevel.m_7731_(pPos, EABlocks.MOLD.get().m_49966_()
                            .m_61124_(FACING, pState.m_61143_(FACING))
                            .m_61124_(WATERLOGGED, pState.m_61143_(WATERLOGGED)), 3);
                    // Rare chance for a bigger yield
                    if (Math.random() < .2) {
                        // This branch is taken with probability 0.2 and always gives 8 of
                        // Items.f_42749_. The nugget count (int)(random*8)+1 ranges from 1 to 8;
                        // for example, random 0.95 gives 7+1=8.
                        ItemHandlerHelper.giveItemToPlayer(pPlayer, new ItemStack(Items.f_42749_, 8));
                        ItemHandlerHelper.giveItemToPlayer(pPlayer, new ItemStack(EAItems.BRONZE_NUGGET.get(), (int) (Math.random() * 8) + 1));
                    } else {
                        // In the common case, both counts are shifted by +1 so neither is ever
                        // zero: 1–6 of Items.f_42749_ (random 0.5 gives 3+1=4) and 1–3 bronze
                        // nuggets.
                        ItemHandlerHelper.giveItemToPlayer(pPlayer, new ItemStack(Items.f_42749_, (int) (Math.random() * 6) + 1));
                        ItemHandlerHelper.giveItemToPlayer(pPlayer, new ItemStack(EAItems.BRONZE_NUGGET.get(), (int) (Math.random() * 3) + 1));
                    }
                }
            }
            // Repeats the hand-item test without the block check, so the sound plays whenever
            // those items are held, even if the other side's conversion conditions fail.
            if (pLevel.f_46443_ && pPlayer.m_21205_().m_204117_(EATags.Items.SPATULA) && (pPlayer.m_21206_().m_41720_() == Items.f_42416_)) {
                pLevel.m_5594_(pPlayer, pPos, SoundEvents.f_11668_, SoundSource.BLOCKS, 0.75F, 1.25f);
            }
        // SUCCESS is returned on both sides whether or not anything was converted.
        return InteractionResult.SUCCESS;
    }

    @SuppressWarnings("deprecation")
    public void m_6861_(BlockState pState, Level pLevel, BlockPos pPos, Block pBlock, BlockPos pFromPos, boolean pIsMoving) {
        if (pState.m_61143_(WATERLOGGED)) {
            // A waterlogged block schedules a tick of Fluids.f_76193_ at its own position, using
            // that fluid's m_6718_ delay, so the water keeps flowing after neighbour changes.
            pLevel.m_186469_(pPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }
    }


    @Override
    @Nullable
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // FACING is the context's m_8125_ direction passed through m_122424_. WATERLOGGED is true
        // only when the fluid already at the placement position is exactly Fluids.f_76193_.
        BlockState blockstate = this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
        FluidState fluidstate = pContext.m_43725_().m_6425_(pContext.m_8083_());
        return blockstate.m_61124_(WATERLOGGED, fluidstate.m_76152_() == Fluids.f_76193_);
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        // Only FACING changes.
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @SuppressWarnings("deprecation")
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // Mirroring goes only through FACING: pMirror.m_54846_ derives the transform from the
        // current facing, and m_60717_ applies it to the state.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }


    @SuppressWarnings("deprecation")
    public FluidState m_5888_(BlockState pState) {
        // Waterlogged states report Fluids.f_76193_.m_76068_(false); dry states defer to the
        // superclass.
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }

    public BlockState m_7417_(BlockState pState, Direction pFacing, BlockState pFacingState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
        if (pState.m_61143_(WATERLOGGED)) {
            pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }

        // Only a tick is scheduled here. The state itself comes back from the superclass unchanged
        // by this method.
        return super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Both properties must be declared here, or the m_61124_ calls in the constructor,
        // placement and conversion would fail on an unknown property.
        pBuilder.m_61104_(FACING, WATERLOGGED);
    }

    public void m_5871_(ItemStack pStack, @Nullable BlockGetter pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        // Adds one gray translated line to every tooltip, regardless of pFlag or pLevel.
        pTooltip.add(Component.m_237115_("block.euro_addition.mold_dirty.tooltip").m_130940_(ChatFormatting.GRAY));
    }
}
