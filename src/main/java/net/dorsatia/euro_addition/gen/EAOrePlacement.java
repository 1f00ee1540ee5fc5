/*
 * Builds ordered lists of placement modifiers for ore features. orePlacement fixes the order: the
 * count or rarity modifier, then InSquarePlacement, the height range, and BiomeFilter. The two
 * helpers differ only in the first entry, a CountPlacement or a RarityFilter.
 */
package net.dorsatia.euro_addition.gen;

import java.util.List;

import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

@SuppressWarnings("deprecation")
public class EAOrePlacement {


    public static List<PlacementModifier> orePlacement(PlacementModifier pCountPlacement, PlacementModifier pHeightRange){
        // List.of gives an unmodifiable list, and a null argument makes it throw
        // NullPointerException.
        return List.of(pCountPlacement, InSquarePlacement.m_191715_(), pHeightRange, BiomeFilter.m_191561_());
}

    public static List<PlacementModifier> commonOrePlacement(int pCount, PlacementModifier pHeightRange){
        return orePlacement(CountPlacement.m_191628_(pCount), pHeightRange);
    }
    public static List<PlacementModifier> rareOrePlacement(int pChance, PlacementModifier pHeightRange){
        return orePlacement(RarityFilter.m_191900_(pChance), pHeightRange);
    }

}
