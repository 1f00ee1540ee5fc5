/*
 * Builds the placed-feature entries that data generation writes for this mod. EAWorldGenProvider
 * calls bootstrap after the configured features are bootstrapped. bootstrap looks up the bronze
 * ore configured feature through the context, pairs it with its placement modifiers and stores the
 * result under ORE_BRONZE.
 */
package net.dorsatia.euro_addition.gen;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class EAPlacedFeatures {

    /**
     * Biome modifiers add this placed feature by key.
     */
    public static final ResourceKey<PlacedFeature> ORE_BRONZE = registerKey("bronze_ore_placed");


    /**
     * Called once by the registry builder, with a context that stores entries for the
     * placed-feature registry.
     */
    public static void bootstrap(BootstapContext<PlacedFeature> context) {
        // The configured feature is reached through this lookup by key, not by object, so the
        // holder resolves against the entry built earlier in the same builder.
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures = context.m_255420_(Registries.f_256911_);

        // 17 placement attempts per chunk, each then spread and height-limited as in orePlacement.
        register(context, ORE_BRONZE, configuredFeatures.m_255043_(EAConfiguredFeatures.BRONZE_ORE_KEY),
                EAOrePlacement.commonOrePlacement(17, HeightRangePlacement.m_191680_(VerticalAnchor.m_158921_(), VerticalAnchor.m_158929_())));
    }

    /**
     * Each key names a placed-feature registry entry under euro_addition:<name>.
     */
    private static ResourceKey<PlacedFeature> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256988_, new ResourceLocation("euro_addition", name));
    }

    /**
     * List.copyOf takes an unmodifiable snapshot, so later changes to the caller's list never
     * reach the stored feature, and a null modifier throws NullPointerException.
     */
    private static void register(BootstapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key,
                                 Holder<ConfiguredFeature<?, ?>> configuration, List<PlacementModifier> modifiers) {
        context.m_255272_(key, new PlacedFeature(configuration, List.copyOf(modifiers)));
    }
}
