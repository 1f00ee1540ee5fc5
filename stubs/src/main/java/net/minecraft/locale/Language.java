// Stand-in for Minecraft 1.20.1.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

/** The texts of the loaded en_us language files, by translation key. */
public class Language {
    public static final Map<String, String> TEXTS = new HashMap<>();

    public static String get(String key) {
        return TEXTS.get(key);
    }
}
