// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    public boolean creative;
    public final List<ItemStack> inventory = new ArrayList<>();

    public Abilities m_150110_() { return abilities; }

    /**
     * Minecraft reads the game mode; here a plain field.
     */
    public boolean m_7500_() { return creative; }
}
