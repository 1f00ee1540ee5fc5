/*
 * Defines a biome modifier that adds the bronze ore placed feature to biomes during the
 * underground ore generation step. bootstrap looks up the placed feature and biome registries from
 * the data-generation context and registers the modifier under ADD_BRONZE_ORE.
 */
package net.dorsatia.euro_addition.gen;

import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

public class EABiomeModifiers {

    public static final ResourceKey<BiomeModifier> ADD_BRONZE_ORE = registerKey("add_bronze_ore");


    public static void bootstrap(BootstapContext<BiomeModifier> context) {
        var placedFeatures = context.m_255420_(Registries.f_256988_);
        var biomes = context.m_255420_(Registries.f_256952_);

        // Biomes come from a vanilla biome tag, and the only placed feature is
        // EAPlacedFeatures.ORE_BRONZE, wrapped in a one-element holder set.
        context.m_255272_(ADD_BRONZE_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),
                HolderSet.m_205809_(placedFeatures.m_255043_(EAPlacedFeatures.ORE_BRONZE)),
                GenerationStep.Decoration.UNDERGROUND_ORES));
    }

    private static ResourceKey<BiomeModifier> registerKey(String name) {
        return ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS,
                new ResourceLocation("euro_addition", name));
    }
}
