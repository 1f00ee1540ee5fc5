// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

/**
 * A client or server world: states, block entities, water and light by position, the loaded
 * recipes, and logs of what the game would send on (sounds, game events, block updates, drops).
 */
public class Level implements LevelAccessor {
    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final Set<BlockPos> water = new HashSet<>();
    private final Map<BlockPos, int[]> light = new HashMap<>();
    private final RecipeManager recipeManager = RecipeManager.LOADED;
    public final List<Tick> ticks = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<GameEvent> gameEvents = new ArrayList<>();
    public final List<BlockPos> blockUpdates = new ArrayList<>();
    public final List<ItemStack> drops = new ArrayList<>();

    public record Tick(BlockPos pos, Fluid fluid, int delay) {}

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public boolean m_5776_() { return f_46443_; }

    @Override
    public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.m_49966_()); }

    @Override
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    public void removeBlockEntity(BlockPos pos) { blockEntities.remove(pos); }

    @Override
    public FluidState m_6425_(BlockPos pos) {
        return water.contains(pos) ? Fluids.f_76193_.m_76068_(false) : m_8055_(pos).getFluidState();
    }

    public void setWater(BlockPos pos) { water.add(pos); }

    /** Puts state at pos; the old block hears of it, and an entity block gets its entity or keeps it. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        states.put(pos, state);
        water.remove(pos);
        // Only the old block's removal hook runs here, while the game also calls the new block's
        // placement hook.
        old.m_60734_().m_6810_(old, this, pos, state, false);
        if (state.m_60734_() instanceof EntityBlock entityBlock) {
            BlockEntity blockEntity = blockEntities.get(pos);
            if (blockEntity == null) {
                blockEntity = entityBlock.m_142194_(pos, state);
                blockEntity.setLevel(this);
                blockEntities.put(pos, blockEntity);
            }
            blockEntity.setBlockState(state);
        }
        // Flag 1, which in the game updates neighbours, is ignored, and flag 2 only records pos in
        // blockUpdates.
        if ((flags & 2) != 0) m_7260_(pos, old, state, flags);
        // Always true here, while the game's setBlock gives false when the new state equals the
        // old one or pos lies outside the world.
        return true;
    }

    @Override
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) { ticks.add(new Tick(pos, fluid, delay)); }

    public RecipeManager m_7465_() { return recipeManager; }

    public void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context) { gameEvents.add(event); }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) { blockUpdates.add(pos); }

    public void setLight(BlockPos pos, int block, int sky) { light.put(pos, new int[]{block, sky}); }

    /** Block light defaults to 0 and sky light to 15. */
    public int m_45517_(LightLayer layer, BlockPos pos) {
        int[] levels = light.getOrDefault(pos, new int[]{0, 15});
        return layer == LightLayer.BLOCK ? levels[0] : levels[1];
    }
}
