/*
 * Builds the configured bronze ore feature, with vein size 13, that puts bronze ore into blocks of
 * one block tag and deepslate bronze ore into blocks of another. bootstrap assembles the two
 * targets and registers the feature under BRONZE_ORE_KEY through the typed register helper.
 */
package net.dorsatia.euro_addition.gen;

import java.util.List;

import net.dorsatia.euro_addition.EABlocks;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

public class EAConfiguredFeatures {

    public static final ResourceKey<ConfiguredFeature<?, ?>> BRONZE_ORE_KEY = registerKey("bronze_ore");


    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context) {
        // Each target pairs a block tag test with the default state of the ore block placed
        // wherever a block matches that tag.
        List<OreConfiguration.TargetBlockState> bronzeOres = List.of(
          OreConfiguration.m_161021_(new TagMatchTest(BlockTags.f_144266_),
                EABlocks.BRONZE_ORE.get().m_49966_()),
          OreConfiguration.m_161021_(new TagMatchTest(BlockTags.f_144267_),
                EABlocks.DEEPSLATE_BRONZE_ORE.get().m_49966_()));

        register(context, BRONZE_ORE_KEY, Feature.f_65731_, new OreConfiguration(bronzeOres, 13));
    }

    /**
     * Builds a configured feature key in the euro_addition namespace from the given name.
     */
    public static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("euro_addition", name));
    }

    /**
     * The type bounds tie config to the feature's own configuration type, so a mismatched pair
     * fails to compile rather than at runtime.
     */
    private static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(BootstapContext<ConfiguredFeature<?, ?>> context,
                                                                                          ResourceKey<ConfiguredFeature<?, ?>> key, F feature, FC config) {
        context.m_255272_(key, new ConfiguredFeature<>(feature, config));
    }
}
