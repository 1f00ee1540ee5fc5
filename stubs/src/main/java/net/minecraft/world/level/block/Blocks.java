// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla blocks the mod names, registered as minecraft: blocks. */
public class Blocks {
    /**
     * Air is a plain Block here with a full cube shape, unlike the game's air block, which has an
     * empty shape.
     */
    public static final Block AIR = register("air", Properties.of());
    /**
     * In the game, stone and the ores also require the right tool for drops, but none do here.
     */
    public static final Block f_50069_ = register("stone", Properties.of().m_284180_(MapColor.STONE).m_60913_(1.5F, 6.0F));
    public static final Block f_49996_ = register("iron_ore", Properties.of().m_284180_(MapColor.STONE).m_60913_(3.0F, 3.0F));
    public static final Block f_152468_ = register("deepslate_iron_ore", Properties.of().m_284180_(MapColor.DEEPSLATE).m_60913_(4.5F, 3.0F).m_60918_(SoundType.DEEPSLATE));
    public static final Block f_152598_ = register("raw_iron_block", Properties.of().m_284180_(MapColor.RAW_IRON).m_60913_(5.0F, 6.0F));
    public static final Block f_50075_ = register("iron_block", Properties.of().m_284180_(MapColor.METAL).m_60913_(5.0F, 6.0F).m_60918_(SoundType.f_56725_));
    public static final Block f_50074_ = register("gold_block", Properties.of().m_284180_(MapColor.GOLD).m_60913_(3.0F, 6.0F).m_60918_(SoundType.f_56725_));
    public static final Block f_50041_ = register("white_wool", Properties.of().m_284180_(MapColor.SNOW).m_60913_(0.8F, 0.8F).m_60918_(SoundType.WOOL));

    private static Block register(String name, Properties properties) {
        return ForgeRegistries.BLOCKS.register(new ResourceLocation(name), new Block(properties));
    }
}
