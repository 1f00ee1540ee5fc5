/*
 * Registers the block entity type "mold" under the euro_addition namespace through a Forge
 * DeferredRegister. register must be given the mod event bus so that the MOLD entry is created.
 */
package net.dorsatia.euro_addition.block.entity;

import net.dorsatia.euro_addition.EABlocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EABlockEntityType {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "euro_addition");

    /**
     * The supplier binds MoldBlockEntity::new to EABlocks.MOLD alone, so EABlocks.MOLD must
     * already be registered when this supplier is resolved.
     */
    public static final RegistryObject<BlockEntityType<MoldBlockEntity>> MOLD =
            BLOCK_ENTITIES.register("mold", () -> BlockEntityType.Builder.m_155273_(MoldBlockEntity::new,
                    EABlocks.MOLD.get()).m_58966_(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
