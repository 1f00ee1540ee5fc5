package net.dorsatia.euro_addition.gen;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

@SuppressWarnings("deprecation")
public class EAOrePlacement {


    /**
     * 17 placement attempts per chunk, each then spread and height-limited as in orePlacement.
     */
    public static final Holder<PlacedFeature> BRONZE_ORE_PLACED = PlacementUtils.m_206509_("bronze_ore_placed", EAConfiguredFeatures.BRONZE_ORE,
         commonOrePlacement(17, HeightRangePlacement.m_191680_(VerticalAnchor.m_158921_(), VerticalAnchor.m_158929_())));

    public static List<PlacementModifier> orePlacement(PlacementModifier pCountPlacement, PlacementModifier pHeightRange){
        // Modifiers run in list order, each acting on the positions the previous one produced, so
        // the count comes first and the biome check last.
        return List.of(pCountPlacement, InSquarePlacement.m_191715_(), pHeightRange, BiomeFilter.m_191561_());
}

    public static List<PlacementModifier> commonOrePlacement(int pCount, PlacementModifier pHeightRange){
        return orePlacement(CountPlacement.m_191628_(pCount), pHeightRange);
    }
    /**
     * A chance of n keeps the position only about once in n chunks, instead of repeating it.
     */
    public static List<PlacementModifier> rareOrePlacement(int pChance, PlacementModifier pHeightRange){
        return orePlacement(RarityFilter.m_191900_(pChance), pHeightRange);
    }

}
