/*
 * Checks the mod's worldgen data in two ways. A full data-generation run into a temporary folder
 * must write exactly three JSON files, a configured feature, a placed feature and a biome
 * modifier, whose parsed trees match the expected ones. A builtin-entries provider built from
 * EAPlacedFeatures::bootstrap alone must fail with IllegalStateException when run.
 */
package net.dorsatia.euro_addition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonParser;

import net.dorsatia.euro_addition.gen.EAPlacedFeatures;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.Main;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;

class WorldGenDataTest {
    static void assertJson(String expected, Path file) throws IOException {
        // Comparing parsed trees rather than raw text means whitespace and key order do not
        // matter; the supplier puts the file path into the failure message.
        assertEquals(JsonParser.parseString(expected), JsonParser.parseString(Files.readString(file)), file::toString);
    }

    @Test
    void dataGenerationWritesTheBronzeOreWorldgen(@TempDir Path out) throws IOException {
        Main.run(out);
        Path data = out.resolve("data/euro_addition");
        // The template takes the tag prefix, then the block id, so ("stone", "bronze_ore") gives
        // the tag minecraft:stone_ore_replaceables and the state euro_addition:bronze_ore.
        String target = "{\"target\":{\"predicate_type\":\"minecraft:tag_match\",\"tag\":\"minecraft:%s_ore_replaceables\"},"
                + "\"state\":{\"Name\":\"euro_addition:%s\"}}";
        assertJson("{\"type\":\"minecraft:ore\",\"config\":{\"size\":13,\"discard_chance_on_air_exposure\":0.0,\"targets\":["
                + String.format(target, "stone", "bronze_ore") + "," + String.format(target, "deepslate", "deepslate_bronze_ore") + "]}}",
                data.resolve("worldgen/configured_feature/bronze_ore.json"));
        // Expects a count of 17, in_square spreading, a uniform height from 0 above the bottom to
        // 0 below the top, then a biome filter.
        assertJson("{\"feature\":\"euro_addition:bronze_ore\",\"placement\":[{\"type\":\"minecraft:count\",\"count\":17},"
                + "{\"type\":\"minecraft:in_square\"},{\"type\":\"minecraft:height_range\",\"height\":{\"type\":\"minecraft:uniform\","
                + "\"min_inclusive\":{\"above_bottom\":0},\"max_inclusive\":{\"below_top\":0}}},{\"type\":\"minecraft:biome\"}]}",
                data.resolve("worldgen/placed_feature/bronze_ore_placed.json"));
        assertJson("{\"type\":\"forge:add_features\",\"biomes\":\"#minecraft:is_overworld\",\"features\":\"euro_addition:bronze_ore_placed\","
                + "\"step\":\"underground_ores\"}", data.resolve("forge/biome_modifier/add_bronze_ore.json"));
        try (var files = Files.walk(out)) {
            // Exactly three files, so any extra generated file fails the test; try-with-resources
            // closes the stream that Files.walk keeps open.
            assertEquals(3, files.filter(Files::isRegularFile).count());
        }
    }

    @Test
    void aBootstrapNamingAnUnregisteredKeyFails(@TempDir Path out) {
        // The builder holds only EAPlacedFeatures::bootstrap under Registries.f_256988_, and the
        // lookup provider is an empty anonymous one, so run is expected to throw.
        DatapackBuiltinEntriesProvider placedOnly = new DatapackBuiltinEntriesProvider(new PackOutput(out),
                CompletableFuture.completedFuture(new HolderLookup.Provider() {}),
                new RegistrySetBuilder().m_254916_(Registries.f_256988_, EAPlacedFeatures::bootstrap), Set.of("euro_addition"));
        assertThrows(IllegalStateException.class, placedOnly::run);
    }
}
