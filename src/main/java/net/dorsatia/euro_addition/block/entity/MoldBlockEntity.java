/*
 * Stores a mold's two-slot inventory: slot 0 holds the placed ingredient and slot 1 holds the
 * crafted output. placeIngredient accepts one item into empty slots, then tryRecipe matches a
 * MoldingRecipe over both slots and, on a match with an empty slot 1, replaces the contents with
 * the result alone. takeItems hands out slot 1 and clears both slots. markUpdate flags the change
 * and sends a block update, and the NBT and packet methods save and sync this same list.
 */
package net.dorsatia.euro_addition.block.entity;

import java.util.Optional;

import javax.annotation.Nullable;

import net.dorsatia.euro_addition.item.crafting.MoldingRecipe;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Clearable;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public class MoldBlockEntity extends BlockEntity implements Clearable {
    private static final int NUM_SLOTS = 2;
    /**
     * The list's size is fixed at NUM_SLOTS. Entries are only cleared or set, never removed, so
     * get(0) and get(1) are always valid.
     */
    private final NonNullList<ItemStack> items = NonNullList.m_122780_(NUM_SLOTS, ItemStack.f_41583_);
    /**
     * Cached lookup used only by getMoldableRecipe. getCurrentRecipe queries the level's recipe
     * manager directly each time.
     */
    private final RecipeManager.CachedCheck<SimpleContainer, MoldingRecipe> quickCheck
            = RecipeManager.m_220267_(MoldingRecipe.Type.INSTANCE);

    public MoldBlockEntity(BlockPos pWorldPosition, BlockState pBlockState) {
        super(EABlockEntityType.MOLD.get(), pWorldPosition, pBlockState);

    }
    public NonNullList<ItemStack> getItems() {
        return this.items;
    }

    /**
     * Accepts an item only when both slots are empty. m_41620_(1) splits one item off pStack, so
     * the caller's stack shrinks by one. Otherwise it returns false and changes nothing.
     */
    public boolean placeIngredient(@Nullable Entity pEntity, ItemStack pStack, @Nullable Player pPlayer) {
        ItemStack input = this.items.get(0);
        ItemStack output = this.items.get(1);
        if (input.m_41619_() && output.m_41619_()) {
            this.items.set(0, pStack.m_41620_(1));
            this.f_58857_.m_220407_(GameEvent.f_157792_, this.m_58899_(), GameEvent.Context.m_223719_(pEntity, this.m_58900_()));
            if (!this.f_58857_.f_46443_) {
                this.f_58857_.m_5594_(null, this.m_58899_(), SoundEvents.f_12017_, SoundSource.BLOCKS, 1.0F, 1.0F);
            }
            // 25% chance to use up an off-hand item
            if (!this.f_58857_.f_46443_ && pPlayer != null && Math.random() < 0.25)
                pPlayer.m_21206_().m_41764_(pPlayer.m_21206_().m_41613_() - 1);
            // tryRecipe runs before markUpdate so the saved and synced data already hold a crafted
            // result if the input matched immediately.
            this.tryRecipe();
            this.markUpdate();
            return true;
        } else {
            return false;
        }
    }

    public void tryRecipe() {
        if (this.hasRecipe()) {
            this.craftItem();
        }

    }
    public void craftItem() {
        Optional<MoldingRecipe> recipe = getCurrentRecipe();
        // Reached through tryRecipe after hasRecipe has found a recipe, so the Optional holds a
        // value on that path.
        ItemStack result = recipe.get().m_8043_(null);

        // Clearing first consumes the input: for example, an ingredient in slot 0 leaves slot 0
        // empty and slot 1 holding the result.
        this.items.clear();
        this.items.set(1,result);
    }

    private boolean hasRecipe() {
        Optional<MoldingRecipe> recipe = getCurrentRecipe();

        if(recipe.isEmpty()) {
            return false;
        }

        return canInsertItemIntoOutput();
    }

    private boolean canInsertItemIntoOutput() {
        return this.items.get(1).m_41619_();
    }

    private Optional<MoldingRecipe> getCurrentRecipe() {
        // The recipe lookup matches against a container, so the two slots are placed into a fresh
        // SimpleContainer in the same order.
        SimpleContainer inventory = new SimpleContainer(items.size());
        for(int i = 0; i < items.size(); i++) {
            inventory.m_6836_(i, items.get(i));
        }
        return f_58857_.m_7465_().m_44015_(MoldingRecipe.Type.INSTANCE, inventory, f_58857_);
    }

    public Optional<MoldingRecipe> getMoldableRecipe(ItemStack pStack) {
        // Returns empty when no slot is empty. Otherwise it tests pStack on its own in a one-slot
        // container against the cached check.
        return this.items.stream().noneMatch(ItemStack::m_41619_)
        ? Optional.empty()
        : this.quickCheck.m_213657_(new SimpleContainer(pStack), this.f_58857_);
    }

    public ItemStack takeItems() {
        ItemStack itemStack = items.get(1);
        // When slot 1 is empty, EMPTY is returned and any input in slot 0 stays. Otherwise the
        // output stack itself is returned and both slots are cleared.
        if(!itemStack.m_41619_()) {
            items.clear();
            markUpdate();
            return itemStack;
        } else {
            return ItemStack.f_41583_;
        }

    }

    private void markUpdate() {
        this.m_6596_();
        // The old and new states passed are identical. Flag 3 combines the neighbour-update and
        // client-notify bits.
        this.m_58904_().m_7260_(this.m_58899_(), this.m_58900_(), this.m_58900_(), 3);
    }

    @Override
    public void m_6211_() {
        items.clear();
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        // Clearing before loading means any slot the tag doesn't list stays empty instead of
        // keeping a stale stack.
        items.clear();
        ContainerHelper.m_18980_(pTag, items);
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        ContainerHelper.m_18976_(pTag, items, true);
    }

    @Nullable
    public Packet<ClientGamePacketListener> m_58483_() {
        // The packet is built from m_5995_, which carries only the slot list.
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    public CompoundTag m_5995_() {
        CompoundTag compoundtag = new CompoundTag();
        ContainerHelper.m_18976_(compoundtag, this.items, true);
        return compoundtag;
    }

}
