// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

/**
 * Only stores the tag, unlike Minecraft, which also tests whether a block state is in it.
 */
public record TagMatchTest(TagKey<Block> tag) implements RuleTest {
}
