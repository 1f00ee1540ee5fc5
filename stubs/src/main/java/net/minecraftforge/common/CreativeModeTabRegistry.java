// Stand-in for Forge 47.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;

public class CreativeModeTabRegistry {
    /** The tabs in registration order, but each after the tabs it must follow (withTabsBefore/withTabsAfter). */
    public static List<CreativeModeTab> getSortedCreativeModeTabs() {
        // Recomputes the order on every call, unlike Forge, which sorts once when the tabs are
        // registered and returns that stored list.
        Map<ResourceLocation, CreativeModeTab> tabs = Registry.of(Registries.f_279569_).entries;
        Map<ResourceLocation, Set<ResourceLocation>> before = new HashMap<>();
        tabs.forEach((id, tab) -> {
            before.computeIfAbsent(id, k -> new HashSet<>()).addAll(tab.tabsBefore);
            tab.tabsAfter.forEach(after -> before.computeIfAbsent(after, k -> new HashSet<>()).add(id));
        });
        before.values().forEach(ids -> ids.retainAll(tabs.keySet()));
        List<ResourceLocation> sorted = new ArrayList<>();
        while (sorted.size() < tabs.size()) {
            sorted.add(tabs.keySet().stream().filter(id -> !sorted.contains(id) && sorted.containsAll(before.get(id)))
                    .findFirst().orElseThrow(() -> new IllegalStateException("Creative tabs ordered in a cycle")));
        }
        return sorted.stream().map(tabs::get).toList();
    }
}
