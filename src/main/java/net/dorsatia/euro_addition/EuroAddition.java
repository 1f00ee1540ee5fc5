package net.dorsatia.euro_addition;

import net.dorsatia.euro_addition.block.entity.EABlockEntityType;
import net.dorsatia.euro_addition.item.crafting.EARecipeType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point. Its constructor attaches every register to the mod event bus, before the
 * registry events fire.
 */
@Mod("euro_addition")
public class EuroAddition {
    public EuroAddition() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        EAItems.register(modEventBus);
        EABlocks.register(modEventBus);
        EABlockEntityType.register(modEventBus);
        EARecipeType.register(modEventBus);
        EACreativeTabs.register(modEventBus);
    }
}
