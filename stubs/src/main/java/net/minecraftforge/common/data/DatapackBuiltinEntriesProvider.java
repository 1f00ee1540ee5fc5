// Stand-in for Forge 47.
package net.minecraftforge.common.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Runs the builder's bootstraps in order, each seeing what the earlier ones registered (naming a
 * key none registered fails), and writes the entries of the given mods as JSON in the game's data
 * format, under data/NAMESPACE/REGISTRY/NAME.json.
 */
public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    /**
     * The registries lookup is ignored here; Forge builds on it, so keys that only the game itself
     * defines can be looked up there but fail here.
     */
    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
                                          RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output;
        this.builder = builder;
        this.modIds = modIds;
    }

    @Override
    public void run() throws IOException {
        Map<ResourceLocation, Map<ResourceKey<?>, Object>> built = new LinkedHashMap<>();
        builder.entries.forEach(entry -> bootstrap(entry, built));
        for (var registry : built.entrySet()) {
            ResourceLocation name = registry.getKey();
            String folder = name.getNamespace().equals("minecraft") ? name.getPath() : name.getNamespace() + "/" + name.getPath();
            for (var entry : registry.getValue().entrySet()) {
                ResourceLocation id = entry.getKey().location();
                if (!modIds.contains(id.getNamespace())) continue;
                Path file = output.getOutputFolder().resolve("data/" + id.getNamespace() + "/" + folder + "/" + id.getPath() + ".json");
                Files.createDirectories(file.getParent());
                // Writes every file directly on each run, with JSON keys in insertion order;
                // Minecraft's providers save through a CachedOutput that skips unchanged files and
                // sorts the keys.
                Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(json(entry.getValue())) + "\n");
            }
        }
    }

    private static <T> void bootstrap(RegistrySetBuilder.Entry<T> entry, Map<ResourceLocation, Map<ResourceKey<?>, Object>> built) {
        Map<ResourceKey<?>, Object> entries = new LinkedHashMap<>();
        built.put(entry.key().location(), entries);
        entry.bootstrap().run(new BootstapContext<>() {
            @Override
            public Holder.Reference<T> m_255272_(ResourceKey<T> key, T value) {
                if (entries.putIfAbsent(key, value) != null) throw new IllegalStateException("Duplicate entry " + key);
                return new Holder.Reference<>(key, value);
            }

            @Override
            public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registryKey) {
                Map<ResourceKey<?>, Object> registry = built.getOrDefault(registryKey.location(), Map.of());
                return new HolderGetter<>() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public Holder.Reference<S> m_255043_(ResourceKey<S> key) {
                        if (!registry.containsKey(key)) throw new IllegalStateException("Missing element " + key);
                        return new Holder.Reference<>(key, (S) registry.get(key));
                    }

                    @Override
                    public HolderSet.Named<S> m_254956_(TagKey<S> tag) {
                        return new HolderSet.Named<>(tag);
                    }
                };
            }
        });
    }

    /**
     * Encodes by hand only the types listed below and throws on any other; Minecraft encodes each
     * value through its type's codec.
     */
    private static JsonElement json(Object value) {
        if (value instanceof Holder.Reference<?> holder) return new JsonPrimitive(holder.key().location().toString());
        if (value instanceof HolderSet.Named<?> tag) return new JsonPrimitive("#" + tag.key().location());
        if (value instanceof HolderSet.Direct<?> set) return set.contents().size() == 1 ? json(set.contents().get(0)) : json(set.contents());
        if (value instanceof List<?> list) {
            JsonArray array = new JsonArray();
            list.forEach(element -> array.add(json(element)));
            return array;
        }
        JsonObject json = new JsonObject();
        if (value instanceof ConfiguredFeature<?, ?> feature) {
            json.addProperty("type", feature.feature().id.toString());
            json.add("config", json(feature.config()));
        } else if (value instanceof OreConfiguration ore) {
            json.addProperty("size", ore.size());
            json.addProperty("discard_chance_on_air_exposure", ore.discardChanceOnAirExposure());
            json.add("targets", json(ore.targetStates()));
        } else if (value instanceof OreConfiguration.TargetBlockState target) {
            json.add("target", json(target.target()));
            json.add("state", json(target.state()));
        } else if (value instanceof TagMatchTest test) {
            json.addProperty("predicate_type", "minecraft:tag_match");
            json.addProperty("tag", test.tag().location().toString());
        } else if (value instanceof BlockState state) {
            // Writes only the block name and never Properties, which Minecraft's codec also writes
            // for a block that has properties.
            json.addProperty("Name", ForgeRegistries.BLOCKS.getKey(state.m_60734_()).toString());
        } else if (value instanceof PlacedFeature placed) {
            json.add("feature", json(placed.feature()));
            json.add("placement", json(placed.placement()));
        } else if (value instanceof CountPlacement count) {
            json.addProperty("type", "minecraft:count");
            json.addProperty("count", count.count());
        } else if (value instanceof RarityFilter rarity) {
            json.addProperty("type", "minecraft:rarity_filter");
            json.addProperty("chance", rarity.chance());
        } else if (value instanceof InSquarePlacement) {
            json.addProperty("type", "minecraft:in_square");
        } else if (value instanceof BiomeFilter) {
            json.addProperty("type", "minecraft:biome");
        } else if (value instanceof HeightRangePlacement range) {
            JsonObject height = new JsonObject();
            height.addProperty("type", "minecraft:uniform");
            height.add("min_inclusive", json(range.minInclusive()));
            height.add("max_inclusive", json(range.maxInclusive()));
            json.addProperty("type", "minecraft:height_range");
            json.add("height", height);
        } else if (value instanceof VerticalAnchor anchor) {
            json.addProperty(anchor.from(), anchor.offset());
        } else if (value instanceof ForgeBiomeModifiers.AddFeaturesBiomeModifier modifier) {
            json.addProperty("type", "forge:add_features");
            json.add("biomes", json(modifier.biomes()));
            json.add("features", json(modifier.features()));
            json.addProperty("step", modifier.step().name().toLowerCase(Locale.ROOT));
        } else {
            throw new IllegalArgumentException("No data form for " + value);
        }
        return json;
    }
}
