// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.material;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only empty and water are present; Minecraft also registers flowing water, lava and flowing lava
 * into its built-in fluid registry.
 */
public class Fluids {
    public static final Fluid f_76191_ = ForgeRegistries.FLUIDS.register(new ResourceLocation("empty"), new Fluid(0));
    public static final Fluid f_76193_ = ForgeRegistries.FLUIDS.register(new ResourceLocation("water"), new Fluid(5));
}
