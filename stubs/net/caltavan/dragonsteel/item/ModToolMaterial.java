// Replacement for the dragonsteel mod's ModToolMaterial: its tool tier, stronger than netherite.
package net.caltavan.dragonsteel.item;

import net.minecraft.world.item.Tier;

public enum ModToolMaterial implements Tier {
    DRAGONSTEEL;

    @Override
    public float getAttackDamageBonus() {
        return 5.0F;
    }
}
