// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer.blockentity;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

/** Makes a renderer for each block entity type from the registered providers and draws entities with it. */
public class BlockEntityRenderDispatcher {
    private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new HashMap<>();

    public void setRenderers(Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> providers) {
        renderers.clear();
        providers.forEach((type, provider) -> renderers.put(type, provider.create(new BlockEntityRendererProvider.Context())));
    }

    @SuppressWarnings("unchecked")
    public <E extends BlockEntity> BlockEntityRenderer<E> getRenderer(E blockEntity) {
        return (BlockEntityRenderer<E>) renderers.get(blockEntity.getType());
    }

    public <E extends BlockEntity> void render(E blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer) {
        BlockEntityRenderer<E> renderer = getRenderer(blockEntity);
        if (renderer == null) return;
        // Draws with no shouldRender range check and with light read straight from the two layers,
        // where Minecraft checks first and takes light from LevelRenderer.getLightColor.
        int light = LightTexture.m_109885_(blockEntity.m_58904_().m_45517_(LightLayer.BLOCK, blockEntity.m_58899_()),
                blockEntity.m_58904_().m_45517_(LightLayer.SKY, blockEntity.m_58899_()));
        renderer.m_6922_(blockEntity, partialTick, poseStack, buffer, light, OverlayTexture.f_118083_);
    }
}
