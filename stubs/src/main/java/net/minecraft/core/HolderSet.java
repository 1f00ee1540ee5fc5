// Stand-in for Minecraft 1.20.1.
package net.minecraft.core;

import java.util.List;

import net.minecraft.tags.TagKey;

/** Either the holders themselves or the tag that names them. */
public interface HolderSet<T> {
    @SafeVarargs
    static <T> Direct<T> m_205809_(Holder<T>... holders) {
        return new Direct<>(List.of(holders));
    }

    record Direct<T>(List<Holder<T>> contents) implements HolderSet<T> {}

    record Named<T>(TagKey<T> key) implements HolderSet<T> {}
}
