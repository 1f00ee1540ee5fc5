// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.material;

/**
 * Holds only a name, unlike Minecraft, where each color has a numeric id and an RGB value.
 */
public record MapColor(String name) {
    public static final MapColor NONE = new MapColor("none");
    public static final MapColor STONE = new MapColor("stone");
    public static final MapColor DEEPSLATE = new MapColor("deepslate");
    public static final MapColor RAW_IRON = new MapColor("raw_iron");
    public static final MapColor METAL = new MapColor("metal");
    public static final MapColor GOLD = new MapColor("gold");
    public static final MapColor SNOW = new MapColor("snow");
    public static final MapColor f_283913_ = new MapColor("color_red");
}
