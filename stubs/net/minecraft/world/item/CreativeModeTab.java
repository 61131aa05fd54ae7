// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final DisplayItemsGenerator generator;
    private List<ItemStack> displayItems = List.of();

    private CreativeModeTab(DisplayItemsGenerator generator) {
        this.generator = generator;
    }

    public static Builder builder() { return new Builder(); }

    // Runs the display-items generator into a fresh list (empty for tabs without one).
    public List<ItemStack> buildContents() {
        List<ItemStack> items = new ArrayList<>();
        if (generator != null) generator.accept(new ItemDisplayParameters(), items::add);
        return items;
    }

    public void setDisplayItems(List<ItemStack> items) { displayItems = items; }

    public List<ItemStack> getDisplayItems() { return displayItems; }

    public interface Output {
        void accept(ItemStack stack);

        default void m_246326_(ItemLike item) { accept(new ItemStack(item)); } // accept
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public record ItemDisplayParameters() {}

    public static class Builder {
        private DisplayItemsGenerator generator;

        /**
         * Title and icon are ignored here, unlike Minecraft, which keeps them on the built tab.
         */
        public Builder m_257941_(Component title) { return this; } // title

        public Builder m_257737_(Supplier<ItemStack> icon) { return this; } // icon

        public Builder m_257501_(DisplayItemsGenerator generator) { // displayItems
            this.generator = generator;
            return this;
        }

        public CreativeModeTab m_257652_() { return new CreativeModeTab(generator); } // build
    }
}
