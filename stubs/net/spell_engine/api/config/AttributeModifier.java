// Replacement for Spell Engine's config AttributeModifier: an attribute named by its id, a value and an operation.
package net.spell_engine.api.config;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;
import net.minecraft.world.item.component.ItemAttributeModifiers;

public class AttributeModifier {
    public String attribute;
    public float value;
    public Operation operation;

    public AttributeModifier(ResourceLocation attribute, float value, Operation operation) {
        this.attribute = attribute.toString();
        this.value = value;
        this.operation = operation;
    }

    public static AttributeModifier bonus(ResourceLocation attribute, float value) {
        return new AttributeModifier(attribute, value, Operation.ADD_VALUE);
    }

    public static List<AttributeModifier> bonuses(List<ResourceLocation> attributes, float value) {
        return attributes.stream().map(attribute -> bonus(attribute, value)).toList();
    }

    public static AttributeModifier multiply(ResourceLocation attribute, float value) {
        return new AttributeModifier(attribute, value, Operation.ADD_MULTIPLIED_BASE);
    }

    /** Adds each modifier for the attribute registered under its id, as "item id/index"; an unknown id adds nothing. */
    public static ItemAttributeModifiers addAll(ItemAttributeModifiers modifiers, List<AttributeModifier> configured, ResourceLocation itemId) {
        for (int i = 0; i < configured.size(); i++) {
            AttributeModifier modifier = configured.get(i);
            Holder<Attribute> attribute = BuiltInRegistries.ATTRIBUTE.getHolder(ResourceLocation.parse(modifier.attribute));
            if (attribute != null) {
                modifiers = modifiers.withModifierAdded(attribute, new net.minecraft.world.entity.ai.attributes.AttributeModifier(
                        ResourceLocation.fromNamespaceAndPath(itemId.getNamespace(), itemId.getPath() + "/" + i), modifier.value, modifier.operation));
            }
        }
        return modifiers;
    }
}
