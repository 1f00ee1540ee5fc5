/*
 * Draws the item stored in a mold block entity on top of the block, laid flat and turned to the
 * block's facing. The render method picks offset and scale by whether the stack carries the euro
 * cash tag and applies two turns. It then passes the stack to the game's item renderer, with light
 * from getLightLevel and the facing angle from getYDegrees.
 */
package net.dorsatia.euro_addition.block.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.dorsatia.euro_addition.EATags;
import net.dorsatia.euro_addition.block.MoldBlock;
import net.dorsatia.euro_addition.block.entity.MoldBlockEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.entity.BlockEntity;

public class MoldRenderer implements BlockEntityRenderer<MoldBlockEntity> {

    public MoldRenderer(BlockEntityRendererProvider.Context context) {}

    @Override
    public void m_6922_(MoldBlockEntity pBlockEntity, float pPartialTick, PoseStack pPoseStack,
                        MultiBufferSource pBuffer, int pPackedLight, int pPackedOverlay) {

        ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();
        // Only index 1 of the block entity's item list is drawn here; other slots never appear.
        ItemStack itemStack = pBlockEntity.getItems().get(1);

        pPoseStack.m_85836_();

        // Tagged cash sits at height 0.9, scaled 1.5 on every axis; any other stack sits at 0.83,
        // scaled 0.75, 1, 0.75; both are centred at 0.5, 0.5 in the block.
        if(itemStack.m_204117_(EATags.Items.EURO_CASH)) {
            pPoseStack.m_252880_(0.5f, 0.9f, 0.5f);
            pPoseStack.m_85841_(1.5f, 1.5f, 1.5f);
        } else {
            pPoseStack.m_252880_(0.5f, 0.83f, 0.5f);
            pPoseStack.m_85841_(0.75f, 1f, 0.75f);
        }

        // The first, fixed 90 degree turn lays the item down; the next one turns it by the facing
        // angle.
        pPoseStack.m_252781_(Axis.f_252529_.m_252977_(90));

        pPoseStack.m_252781_(Axis.f_252403_.m_252977_(getYDegrees(pBlockEntity)));

        // Light is sampled at the block's position rather than taken from pPackedLight, with no
        // overlay tint and seed 1.
        itemRenderer.m_269128_(itemStack, ItemDisplayContext.FIXED, getLightLevel(pBlockEntity.m_58904_(),
                pBlockEntity.m_58899_()), OverlayTexture.f_118083_, pPoseStack, pBuffer, pBlockEntity.m_58904_(), 1);

        pPoseStack.m_85849_();
    }

    private int getLightLevel(Level pLevel, BlockPos pPos) {
        // Block and sky light at pPos are packed into the single int the item renderer expects.
        int bLight = pLevel.m_45517_(LightLayer.BLOCK, pPos);
        int sLight = pLevel.m_45517_(LightLayer.SKY, pPos);
        return LightTexture.m_109885_(bLight, sLight);
    }

    private float getYDegrees(BlockEntity pBlockEntity) {
        // EAST gives 90, SOUTH 180 and WEST 270; NORTH and any other value fall back to 0.
        Direction facing = pBlockEntity.m_58900_().m_61143_(MoldBlock.FACING);
        if (facing.equals(Direction.EAST)) {
            return 90;
        }
        else if (facing.equals(Direction.SOUTH)) {
            return 180;
        }
        else if (facing.equals(Direction.WEST)) {
            return 270;
        }
        else {
            return 0;
        }
    }
}
