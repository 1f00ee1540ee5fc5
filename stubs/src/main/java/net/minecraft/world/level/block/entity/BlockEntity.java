// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private final BlockEntityType<?> type;
    protected Level f_58857_;
    private final BlockPos worldPosition;
    private BlockState blockState;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.worldPosition = pos;
        this.blockState = state;
    }

    public BlockEntityType<?> getType() { return type; }

    public BlockPos m_58899_() { return worldPosition; }

    public BlockState m_58900_() { return blockState; }

    public void setBlockState(BlockState state) { this.blockState = state; }

    public Level m_58904_() { return f_58857_; }

    public void setLevel(Level level) { this.f_58857_ = level; }

    /**
     * This does nothing here, while the game's setChanged marks the chunk for saving and updates
     * comparators.
     */
    public void m_6596_() {
    }

    public void m_142466_(CompoundTag tag) {
    }

    protected void m_183515_(CompoundTag tag) {
    }

    /** What the game saves of this entity besides its id and position. */
    public final CompoundTag saveWithoutMetadata() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    @Nullable
    public Packet<ClientGamePacketListener> m_58483_() {
        return null;
    }

    public CompoundTag m_5995_() {
        return new CompoundTag();
    }
}
