package net.dorsatia.euro_addition.gen;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Adds the mod's data providers when data generation runs; the worldgen data is server data.
 */
@Mod.EventBusSubscriber(modid = "euro_addition", bus = Mod.EventBusSubscriber.Bus.MOD)
public class EADataGenerators {

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        generator.addProvider(event.includeServer(), new EAWorldGenProvider(generator.getPackOutput(), event.getLookupProvider()));
    }
}
