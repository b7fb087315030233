/*
 * Item factory for both fell paladin tiers. It only forwards material, slot and properties to
 * Spell Engine's CustomItem.
 */
package net.caltavan.fpapmod.item.armor;

import net.minecraft.core.Holder;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.spell_engine.api.item.armor.Armor;

public class FellPaladinArmor extends Armor.CustomItem {
    public FellPaladinArmor(Holder<ArmorMaterial> material, ArmorItem.Type slot, Item.Properties settings) {
        super(material, slot, settings);
    }
}
