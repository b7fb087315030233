/*
 * Default effect tuning values, read through FPAPMod.effectsConfig by ModEffect and
 * DarkEmpoweringEffect.
 */
package net.caltavan.fpapmod.config;

public class EffectsConfig {
//dark empowering
public int dark_empowering_level_cap = 50;
public float dark_empowering_spell_power_bonus = 0.1F;

//crippling
public float crippling_attack_damage_malus = -0.8F;

//rage
public int rage_infusing_level_cap = 50;
public float rage_attack_speed_bonus = 0.1F;
}
