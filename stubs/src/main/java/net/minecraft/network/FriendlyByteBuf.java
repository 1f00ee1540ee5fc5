// Stand-in for Minecraft 1.20.1.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

/** Wraps a netty buffer; a stack goes as a present flag, then its item id and count. */
public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    public int readInt() { return source.readInt(); }

    public void writeInt(int value) { source.writeInt(value); }

    /**
     * Minecraft writes a VarInt length and caps strings at 32767; this writes an int and sets no
     * cap.
     */
    public void writeUtf(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        source.writeInt(bytes.length);
        source.writeBytes(bytes);
    }

    public String readUtf() {
        byte[] bytes = new byte[source.readInt()];
        source.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** Forge's form; the stand-in's stacks carry no tag, so limitedTag changes nothing. */
    public FriendlyByteBuf writeItemStack(ItemStack stack, boolean limitedTag) {
        // Minecraft sends the item's numeric id; this sends it as text.
        source.writeBoolean(!stack.m_41619_());
        if (!stack.m_41619_()) {
            writeUtf(ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString());
            source.writeByte(stack.m_41613_());
        }
        return this;
    }

    public ItemStack m_130267_() {
        if (!source.readBoolean()) return ItemStack.f_41583_;
        Item item = ForgeRegistries.ITEMS.get(new ResourceLocation(readUtf()));
        return new ItemStack(item == null ? Items.f_41852_ : item, source.readByte());
    }
}
