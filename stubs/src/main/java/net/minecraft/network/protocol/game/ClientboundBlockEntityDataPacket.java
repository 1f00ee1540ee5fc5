// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

/** Sends a block entity's update tag to the client. */
public record ClientboundBlockEntityDataPacket(BlockPos pos, BlockEntityType<?> type, CompoundTag tag) implements Packet<ClientGamePacketListener> {
    public static ClientboundBlockEntityDataPacket m_195640_(BlockEntity blockEntity) {
        // An empty update tag is kept here, while Minecraft's packet stores null in its place.
        return new ClientboundBlockEntityDataPacket(blockEntity.m_58899_(), blockEntity.getType(), blockEntity.m_5995_());
    }
}
