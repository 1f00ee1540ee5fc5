/*
 * Registers the molding recipe serializer with Forge under the euro_addition namespace. register
 * must be passed the mod event bus during setup, or the serializer never reaches the registry.
 */
package net.dorsatia.euro_addition.item.crafting;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EARecipeType {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZER =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "euro_addition");
    /**
     * The supplier hands back the shared Serializer.INSTANCE, whose ID also uses the name
     * euro_addition:molding.
     */
    public static final RegistryObject<RecipeSerializer<MoldingRecipe>> MOLD_PROCESSING_SERIALIZER =
            SERIALIZER.register("molding", () -> MoldingRecipe.Serializer.INSTANCE);
    public static void register(IEventBus eventBus) {
        SERIALIZER.register(eventBus);
    }
}
