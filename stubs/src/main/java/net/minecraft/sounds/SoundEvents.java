// Stand-in for Minecraft 1.20.1.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The two vanilla sounds the mod plays, registered under their field names. */
public class SoundEvents {
    public static final SoundEvent f_12017_ = register("f_12017_");
    public static final SoundEvent f_11668_ = register("f_11668_");

    private static SoundEvent register(String name) {
        ResourceLocation id = new ResourceLocation(name);
        return ForgeRegistries.SOUND_EVENTS.register(id, new SoundEvent(id));
    }
}
