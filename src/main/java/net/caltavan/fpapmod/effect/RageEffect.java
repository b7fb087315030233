/*
 * Bare MobEffect subclass; ModEffect attaches its attack speed modifier during registration.
 */
package net.caltavan.fpapmod.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class RageEffect extends MobEffect {

protected RageEffect(MobEffectCategory mobEffectCategory, int color) {
    super(mobEffectCategory, color);
}
}
