// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.Level;

public class Entity {
    public final Level level;

    public Entity(Level level) {
        this.level = level;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        level.sounds.add(sound);
    }
}
