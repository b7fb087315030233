// Stand-in for the game's ItemAttributeModifiers: the attribute modifiers an item gives its holder.
package net.minecraft.world.item.component;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public record ItemAttributeModifiers(List<Entry> modifiers) {
    public static final ItemAttributeModifiers EMPTY = new ItemAttributeModifiers(List.of());

    /**
     * Has no slot group here, unlike the game's entry, which names the slots where the modifier
     * works.
     */
    public record Entry(Holder<Attribute> attribute, AttributeModifier modifier) {}

    public ItemAttributeModifiers withModifierAdded(Holder<Attribute> attribute, AttributeModifier modifier) {
        List<Entry> added = new ArrayList<>(modifiers);
        added.add(new Entry(attribute, modifier));
        return new ItemAttributeModifiers(List.copyOf(added));
    }
}
