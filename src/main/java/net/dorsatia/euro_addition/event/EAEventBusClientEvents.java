/*
 * On the client only, during renderer registration on the mod event bus, binds the mold block
 * entity type to MoldRenderer, whose constructor serves as the factory that receives the renderer
 * context.
 */
package net.dorsatia.euro_addition.event;

import net.dorsatia.euro_addition.block.entity.EABlockEntityType;
import net.dorsatia.euro_addition.block.entity.renderer.MoldRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "euro_addition", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EAEventBusClientEvents {

    @SubscribeEvent
    public static void registerBlockEntityRenderer(EntityRenderersEvent.RegisterRenderers pEvent) {
        pEvent.registerBlockEntityRenderer(EABlockEntityType.MOLD.get(), MoldRenderer::new);
    }
}
