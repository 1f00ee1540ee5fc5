// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

/** A tab with a title, an icon and the entries its generator gives; the search tab gets them too. */
public class CreativeModeTab {
    public final Component title;
    private final Supplier<ItemStack> icon;
    private final DisplayItemsGenerator generator;
    public final List<ResourceLocation> tabsBefore;
    public final List<ResourceLocation> tabsAfter;
    public final List<ItemStack> displayItems = new ArrayList<>();
    public final List<ItemStack> searchTabDisplayItems = new ArrayList<>();

    private CreativeModeTab(Builder builder) {
        this.title = builder.title;
        this.icon = builder.icon;
        this.generator = builder.generator;
        this.tabsBefore = builder.tabsBefore;
        this.tabsAfter = builder.tabsAfter;
    }

    public static Builder builder() {
        return new Builder();
    }

    public ItemStack getIconItem() {
        return icon.get();
    }

    /** Runs the generator anew, filling the tab's own entries and those of the search tab. */
    public void buildContents() {
        displayItems.clear();
        searchTabDisplayItems.clear();
        // Every stack is kept here, duplicates too; Minecraft throws when the same item reaches
        // the parent tab twice and keeps each item only once in the search tab.
        generator.accept(new ItemDisplayParameters(), (item, visibility) -> {
            ItemStack stack = new ItemStack(item);
            if (visibility != TabVisibility.SEARCH_TAB_ONLY) displayItems.add(stack);
            if (visibility != TabVisibility.PARENT_TAB_ONLY) searchTabDisplayItems.add(stack);
        });
    }

    public enum TabVisibility { PARENT_AND_SEARCH_TABS, PARENT_TAB_ONLY, SEARCH_TAB_ONLY }

    public record ItemDisplayParameters() {}

    public interface Output {
        void m_245282_(ItemLike item, TabVisibility visibility);

        default void m_246326_(ItemLike item) {
            m_245282_(item, TabVisibility.PARENT_AND_SEARCH_TABS);
        }
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public static class Builder {
        private Component title = Component.empty();
        private Supplier<ItemStack> icon = () -> ItemStack.f_41583_;
        private DisplayItemsGenerator generator = (parameters, output) -> {};
        private final List<ResourceLocation> tabsBefore = new ArrayList<>();
        private final List<ResourceLocation> tabsAfter = new ArrayList<>();

        public Builder m_257941_(Component title) {
            this.title = title;
            return this;
        }

        public Builder m_257737_(Supplier<ItemStack> icon) {
            this.icon = icon;
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator generator) {
            this.generator = generator;
            return this;
        }

        public Builder withTabsBefore(ResourceLocation... tabs) {
            tabsBefore.addAll(List.of(tabs));
            return this;
        }

        public Builder withTabsAfter(ResourceLocation... tabs) {
            tabsAfter.addAll(List.of(tabs));
            return this;
        }

        public CreativeModeTab m_257652_() {
            return new CreativeModeTab(this);
        }
    }
}
