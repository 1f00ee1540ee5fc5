/*
 * Shows in a cash item's tooltip how many euros the stack is worth. The stack's item is compared
 * with each registered coin and banknote to find a face value in cents. That value is scaled by
 * the stack count and shown in euros as a gray, translated tooltip line.
 */
package net.dorsatia.euro_addition.item;

import java.util.List;

import javax.annotation.Nullable;

import net.dorsatia.euro_addition.EAItems;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * One class serves every denomination, so the value comes from which registered item the stack
 * holds, not from the instance.
 */
public class EuroCashItem extends Item {
    public EuroCashItem(Properties pProperties) {
        super(pProperties);
    }

    /**
     * Builds the tooltip line; the existing entries in pTooltip are kept and one line is appended.
     */
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pIsAdvanced) {
        // face value of one item, in euro cents
        int value = 0;
        // Each check compares against a distinct registered item, so at most one branch sets the
        // value; any other item leaves it at 0 and the tooltip shows 0.0.
        if (pStack.m_41720_() == EAItems.ONE_EURO_CENT_COIN.get())
            value = 1;
        if (pStack.m_41720_() == EAItems.TWO_EURO_CENT_COIN.get())
            value = 2;
        if (pStack.m_41720_() == EAItems.FIVE_EURO_CENT_COIN.get())
            value = 5;
        if (pStack.m_41720_() == EAItems.TEN_EURO_CENT_COIN.get())
            value = 10;
        if (pStack.m_41720_() == EAItems.TWENTY_EURO_CENT_COIN.get())
            value = 20;
        if (pStack.m_41720_() == EAItems.FIFTY_EURO_CENT_COIN.get())
            value = 50;
        if (pStack.m_41720_() == EAItems.ONE_EURO_COIN.get())
            value = 100;
        if (pStack.m_41720_() == EAItems.TWO_EURO_COIN.get())
            value = 200;
        if (pStack.m_41720_() == EAItems.FIVE_EURO_BANKNOTE.get())
            value = 500;
        if (pStack.m_41720_() == EAItems.TEN_EURO_BANKNOTE.get())
            value = 1000;
        if (pStack.m_41720_() == EAItems.TWENTY_EURO_BANKNOTE.get())
            value = 2000;
        if (pStack.m_41720_() == EAItems.FIFTY_EURO_BANKNOTE.get())
            value = 5000;
        if (pStack.m_41720_() == EAItems.ONE_HUNDRED_EURO_BANKNOTE.get())
            value = 10000;
        if (pStack.m_41720_() == EAItems.TWO_HUNDRED_EURO_BANKNOTE.get())
            value = 20000;
        if (pStack.m_41720_() == EAItems.FIVE_HUNDRED_EURO_BANKNOTE.get())
            value = 50000;
        // Cents are converted to euros, multiplied by the count, then rounded to two decimals to
        // hide floating-point noise: 3 twenty-cent coins give 3 × 0.2 × 100 = 60.000…, which is
        // rounded to 60 and shown as 0.6.
        pTooltip.add(Component.m_237110_("item.euro_addition.cash.tooltip", Math.round(pStack.m_41613_() * (value / 100.0) * 100.0) / 100.0).m_130940_(ChatFormatting.GRAY));
    }
}
