// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

/**
 * This sound type has only a name, while the game's also holds volume, pitch and its sound events.
 */
public record SoundType(String name) {
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType DEEPSLATE = new SoundType("deepslate");
    public static final SoundType WOOL = new SoundType("wool");
    public static final SoundType f_56725_ = new SoundType("metal");
    public static final SoundType f_56762_ = new SoundType("lantern");
}
