// Stand-in for Minecraft 1.20.1.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

/**
 * Lacks Minecraft's Optional-returning get methods.
 */
public interface HolderGetter<T> {
    Holder.Reference<T> m_255043_(ResourceKey<T> key);

    HolderSet.Named<T> m_254956_(TagKey<T> tag);
}
