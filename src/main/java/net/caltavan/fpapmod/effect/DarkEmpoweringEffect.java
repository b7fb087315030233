/*
 * Mob effect that keeps its own map of modifier templates and builds modifiers whose strength
 * grows with the effect level up to a configured cap. addAttributeModifier fills the map, and
 * createModifiers, addAttributeModifiers and removeAttributeModifiers all read from it. Each
 * modifier is rebuilt from its template on demand, so the amount always reflects the current
 * amplifier.
 */
package net.caltavan.fpapmod.effect;

import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;

import java.util.Map;
import java.util.function.BiConsumer;

import net.caltavan.fpapmod.FPAPMod;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

//essentially a cap has been added to the level of the effect
//stats are added at application

public class DarkEmpoweringEffect extends MobEffect {

/**
 * Keyed by attribute, so a second template for the same attribute replaces the first.
 */
private final Map<Holder<Attribute>, EffectAttributeModifierCreator> attributeModifiers = new Object2ObjectOpenHashMap<>();
protected DarkEmpoweringEffect(MobEffectCategory category, int color) {
    super(category, color);
}
/**
 * Hands one freshly built modifier per template to the consumer, each scaled by the given
 * amplifier.
 */
public void createModifiers(int amplifier, BiConsumer<Holder<Attribute>, AttributeModifier> consumer) {
    attributeModifiers.forEach((attribute, attributeModifierCreator) -> {
        consumer.accept(attribute, attributeModifierCreator.createAttributeModifier(amplifier));
    });
}
/**
 * Attributes the entity does not have return a null instance and are skipped.
 */
public void removeAttributeModifiers(AttributeMap attributeMap) {
    for (var entry : this.attributeModifiers.entrySet()) {
        AttributeInstance attributeInstance = attributeMap.getInstance(entry.getKey());
        if (attributeInstance != null) {
            attributeInstance.removeModifier(entry.getValue().id());
        }
    }
}
public void addAttributeModifiers(AttributeMap attributeMap, int amplifier) {
    for (var entry : this.attributeModifiers.entrySet()) {
        AttributeInstance attributeInstance = attributeMap.getInstance(entry.getKey());
        if (attributeInstance != null) {
            // The old modifier is removed by id before a new one is built, so a level change swaps
            // the amount instead of stacking a second copy.
            attributeInstance.removeModifier(entry.getValue().id());
            attributeInstance.addOrReplacePermanentModifier(entry.getValue().createAttributeModifier(amplifier));
        }
    }
}
@Override
public MobEffect addAttributeModifier(Holder<Attribute> holder, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
    this.attributeModifiers.put(holder, new EffectAttributeModifierCreator(id, amount, operation));
    return this;
}
record EffectAttributeModifierCreator(ResourceLocation id, double baseValue, AttributeModifier.Operation operation) {
    public AttributeModifier createAttributeModifier(int amplifier) {
        // The cap is read from config on each call. With cap 50, amplifier 60 is clamped to 49,
        // giving 50 × base; with base 0.1 that is 5.0. Amplifier 0 gives 1 × base, or 0.1.
        if (amplifier >= FPAPMod.effectsConfig.value.dark_empowering_level_cap) {
            amplifier = FPAPMod.effectsConfig.value.dark_empowering_level_cap - 1;
        }
        return new AttributeModifier(this.id, this.baseValue * (amplifier + 1), this.operation);
    }
}

}
