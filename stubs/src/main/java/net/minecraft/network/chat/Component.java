// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.chat;

public interface Component {
    /** The text: the translation of the key from the loaded language with its arguments, or the key itself. */
    String getString();

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key);
    }

    static MutableComponent m_237110_(String key, Object... args) {
        return new MutableComponent(key, args);
    }

    static MutableComponent empty() {
        return new MutableComponent("");
    }
}
