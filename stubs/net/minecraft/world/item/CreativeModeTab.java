// Stand-in for the game's CreativeModeTab: its own display items, then the items added for its key.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private static final Map<ResourceKey<CreativeModeTab>, List<ItemLike>> ADDED = new HashMap<>();

    private final Component displayName;
    private final Supplier<ItemStack> iconGenerator;
    private final DisplayItemsGenerator displayItemsGenerator;

    private CreativeModeTab(Builder builder) {
        this.displayName = builder.displayName;
        this.iconGenerator = builder.iconGenerator;
        this.displayItemsGenerator = builder.displayItemsGenerator;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Stands in for NeoForge's BuildCreativeModeTabContentsEvent: adds an item to the tab with that key. */
    public static void addToTab(ResourceKey<CreativeModeTab> key, ItemLike item) {
        ADDED.computeIfAbsent(key, k -> new ArrayList<>()).add(item);
    }

    public Component getDisplayName() {
        return displayName;
    }

    public ItemStack getIconItem() {
        // Calls the supplier on every call, where the game's tab keeps the first stack it makes.
        return iconGenerator.get();
    }

    /**
     * Runs the generator and appends the added items on each call, and returns items rather than
     * stacks; the game's tab returns stacks, filled when its contents are built.
     */
    public List<Item> getDisplayItems() {
        List<Item> items = new ArrayList<>();
        displayItemsGenerator.accept(new ItemDisplayParameters(), item -> items.add(item.asItem()));
        var key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, BuiltInRegistries.CREATIVE_MODE_TAB.getKey(this));
        ADDED.getOrDefault(key, List.of()).forEach(item -> items.add(item.asItem()));
        return items;
    }

    public record ItemDisplayParameters() {}

    public interface Output {
        void accept(ItemLike item);
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public static class Builder {
        private Component displayName;
        private Supplier<ItemStack> iconGenerator;
        private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {};

        public Builder title(Component displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder icon(Supplier<ItemStack> iconGenerator) {
            this.iconGenerator = iconGenerator;
            return this;
        }

        public Builder displayItems(DisplayItemsGenerator displayItemsGenerator) {
            this.displayItemsGenerator = displayItemsGenerator;
            return this;
        }

        public CreativeModeTab build() {
            return new CreativeModeTab(this);
        }
    }
}
