/*
 * Registers the three mod effects through one deferred register, each carrying one
 * ADD_MULTIPLIED_TOTAL modifier. The amounts come from effectsConfig inside the supplier lambdas,
 * so they are read when the registry builds the effect, not when this class loads. That is why
 * FPAPMod refreshes the config before calling register. All three effects share one color.
 */
package net.caltavan.fpapmod.effect;

import net.caltavan.fpapmod.FPAPMod;
import net.caltavan.more_spell_attributes.custom.SpellSchools;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModEffect {

private ModEffect(){}

/**
 * Effects are created only when this register is attached to the mod bus through register.
 */
public static final DeferredRegister<MobEffect> EFFECTS
        = DeferredRegister.create(Registries.MOB_EFFECT, FPAPMod.MOD_ID);

//dark empowering
public static final DeferredHolder<MobEffect, MobEffect> DARK_EMPOWERING =
        EFFECTS.register("dark_empowering", () -> new DarkEmpoweringEffect(MobEffectCategory.BENEFICIAL, 0xf60007)
                .addAttributeModifier(SpellSchools.CORRUPTION_ELEMENT.attributeEntry,
                        ResourceLocation.fromNamespaceAndPath(FPAPMod.MOD_ID, "dark_empowering_spell_power_bonus"),
                        FPAPMod.effectsConfig.value.dark_empowering_spell_power_bonus,
                        AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
                ));

//crippling
public static final DeferredHolder<MobEffect, MobEffect> CRIPPLING =
        EFFECTS.register("crippling", () -> new CripplingEffect(MobEffectCategory.HARMFUL, 0xf60007)
                .addAttributeModifier(Attributes.ATTACK_DAMAGE,
                        ResourceLocation.fromNamespaceAndPath(FPAPMod.MOD_ID, "crippling_attack_damage_malus"),
                        FPAPMod.effectsConfig.value.crippling_attack_damage_malus,
                        AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
                )
        );

//rage
public static final DeferredHolder<MobEffect, MobEffect> RAGE =
        EFFECTS.register("rage", () -> new RageEffect(MobEffectCategory.BENEFICIAL, 0xf60007)
                .addAttributeModifier(Attributes.ATTACK_SPEED,
                        ResourceLocation.fromNamespaceAndPath(FPAPMod.MOD_ID, "rage_attack_speed_bonus"),
                        FPAPMod.effectsConfig.value.rage_attack_speed_bonus,
                        AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
                )
        );
/**
 * Must be called with the mod event bus during construction, as FPAPMod does, before registry
 * events fire.
 */
public static void register(IEventBus eventBus) {
    EFFECTS.register(eventBus);
}

}
