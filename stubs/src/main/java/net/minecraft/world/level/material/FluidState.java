// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.material;

/** A fluid of a type that is a source, falling or not. */
public record FluidState(Fluid type, boolean falling) {
    public Fluid m_76152_() { return type; }

    public boolean isEmpty() { return type == Fluids.f_76191_; }
}
