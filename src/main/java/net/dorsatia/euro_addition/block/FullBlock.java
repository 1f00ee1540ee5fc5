package net.dorsatia.euro_addition.block;

import net.minecraft.world.level.block.Block;

/**
 * The block behind each _full variant in EABlocks, built from its base block's properties.
 */
public class FullBlock extends Block {
    public FullBlock(Properties properties) {
        super(properties);
    }
}
