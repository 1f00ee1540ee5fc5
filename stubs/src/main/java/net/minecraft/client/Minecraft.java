// Stand-in for Minecraft 1.20.1.
package net.minecraft.client;

import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.level.Level;

/** The client: its level once one is open, its item renderer and its block entity renderers. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Level f_91073_;
    private final ItemRenderer itemRenderer = new ItemRenderer();
    public final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();

    public static Minecraft m_91087_() { return INSTANCE; }

    public ItemRenderer m_91291_() { return itemRenderer; }
}
