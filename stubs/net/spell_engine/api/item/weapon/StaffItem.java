// Replacement for Spell Engine's StaffItem: a staff weapon.
package net.spell_engine.api.item.weapon;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;

public class StaffItem extends Item {
    public StaffItem(Tier material, Item.Properties settings) {
        super(settings);
    }
}
