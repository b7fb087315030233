// Stand-in for the game's Item: carries the attribute modifiers that its properties set.
package net.minecraft.world.item;

import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    private final ItemAttributeModifiers attributes;

    public Item(Properties properties) {
        this.attributes = properties.attributes;
    }

    public ItemAttributeModifiers getDefaultAttributeModifiers() {
        return attributes;
    }

    @Override
    public Item asItem() {
        return this;
    }

    /**
     * Carries only attribute modifiers, unlike the game's Properties, which also hold stack size,
     * durability and other settings.
     */
    public static class Properties {
        private ItemAttributeModifiers attributes = ItemAttributeModifiers.EMPTY;

        public Properties attributes(ItemAttributeModifiers attributes) {
            this.attributes = attributes;
            return this;
        }
    }
}
