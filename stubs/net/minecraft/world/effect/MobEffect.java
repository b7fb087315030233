// Stand-in for the game's MobEffect: its attribute modifiers, applied as amount × (amplifier + 1).
package net.minecraft.world.effect;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

/**
 * Keeps no category, color or per-tick behavior, unlike the game's MobEffect, which keeps and
 * exposes all three.
 */
public class MobEffect {
    private final Map<Holder<Attribute>, AttributeModifier> attributeModifiers = new LinkedHashMap<>();

    /** The category and color only matter to the game's screens. */
    protected MobEffect(MobEffectCategory category, int color) {
    }

    public MobEffect addAttributeModifier(Holder<Attribute> attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
        attributeModifiers.put(attribute, new AttributeModifier(id, amount, operation));
        return this;
    }

    public void createModifiers(int amplifier, BiConsumer<Holder<Attribute>, AttributeModifier> consumer) {
        attributeModifiers.forEach((attribute, modifier) -> consumer.accept(attribute,
                new AttributeModifier(modifier.id(), modifier.amount() * (amplifier + 1), modifier.operation())));
    }

    public void addAttributeModifiers(AttributeMap attributeMap, int amplifier) {
        createModifiers(amplifier, (attribute, modifier) -> {
            AttributeInstance instance = attributeMap.getInstance(attribute);
            if (instance != null) {
                instance.removeModifier(modifier.id());
                instance.addOrReplacePermanentModifier(modifier);
            }
        });
    }

    public void removeAttributeModifiers(AttributeMap attributeMap) {
        attributeModifiers.forEach((attribute, modifier) -> {
            AttributeInstance instance = attributeMap.getInstance(attribute);
            if (instance != null) instance.removeModifier(modifier.id());
        });
    }
}
