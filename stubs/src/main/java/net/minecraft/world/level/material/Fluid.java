// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelAccessor;

public class Fluid {
    private final int tickDelay;

    public Fluid(int tickDelay) { this.tickDelay = tickDelay; }

    /**
     * Ignores the level and returns a fixed delay, unlike Minecraft, where lava's delay depends on
     * the level.
     */
    public int m_6718_(LevelAccessor level) { return tickDelay; }

    public FluidState m_76068_(boolean falling) { return new FluidState(this, falling); }

    public FluidState defaultFluidState() { return new FluidState(this, false); }
}
