// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * This event has only a name, while the game's event also carries a notification radius.
 */
public record GameEvent(String name) {
    public static final GameEvent f_157792_ = new GameEvent("block_change");

    public record Context(Entity sourceEntity, BlockState affectedState) {
        public static Context m_223719_(Entity entity, BlockState state) {
            return new Context(entity, state);
        }
    }
}
