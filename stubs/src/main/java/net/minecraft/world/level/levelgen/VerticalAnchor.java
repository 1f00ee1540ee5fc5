// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.levelgen;

/** A height counted from the bottom ("above_bottom") or the top ("below_top") of the world. */
public record VerticalAnchor(String from, int offset) {
    public static VerticalAnchor m_158921_() { return new VerticalAnchor("above_bottom", 0); }

    public static VerticalAnchor m_158929_() { return new VerticalAnchor("below_top", 0); }
}
