// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.block.state.properties.Property;

/** A block with a value for each property it declares; setting or reading any other property throws. */
public final class BlockState {
    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        check(property);
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        // Any value is accepted here, while the game throws IllegalArgumentException for a value
        // outside the property's allowed values.
        changed.put(property, value);
        // A new object comes back on every call, so states match only by equals, whereas the game
        // reuses one instance per combination.
        return new BlockState(owner, changed);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        check(property);
        return (T) values.get(property);
    }

    private void check(Property<?> property) {
        if (!values.containsKey(property))
            throw new IllegalArgumentException("Cannot use property " + property + " as it does not exist in " + owner);
    }

    public boolean m_60713_(Block block) { return owner == block; }

    public Block m_60734_() { return owner; }

    public BlockState m_60717_(Rotation rotation) { return owner.m_6843_(this, rotation); }

    public FluidState getFluidState() { return owner.m_5888_(this); }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockState other && owner == other.owner && values.equals(other.values);
    }

    @Override
    public int hashCode() { return System.identityHashCode(owner) * 31 + values.hashCode(); }

    @Override
    public String toString() { return owner + "" + values; }
}
