// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** Named values: numbers, strings and nested tags; a missing number reads 0 and a missing string "". */
public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void put(String key, Tag tag) { values.put(key, tag); }

    public void putString(String key, String value) { values.put(key, value); }

    public void putByte(String key, byte value) { values.put(key, value); }

    public void putInt(String key, int value) { values.put(key, value); }

    public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }

    public byte getByte(String key) { return values.get(key) instanceof Number n ? n.byteValue() : 0; }

    public int getInt(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }

    /**
     * Minecraft's getList also takes the element type and gives an empty list when it does not
     * match; this one returns any stored list.
     */
    public ListTag getList(String key) { return values.get(key) instanceof ListTag list ? list : new ListTag(); }

    @Override
    public boolean equals(Object o) { return o instanceof CompoundTag other && values.equals(other.values); }

    @Override
    public int hashCode() { return values.hashCode(); }

    @Override
    public String toString() { return values.toString(); }
}
