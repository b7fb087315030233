/*
 * Bare MobEffect subclass; its attack damage modifier is attached where ModEffect registers it.
 */
package net.caltavan.fpapmod.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CripplingEffect extends MobEffect {

protected CripplingEffect(MobEffectCategory mobEffectCategory, int color) {
    super(mobEffectCategory, color);
}
}
