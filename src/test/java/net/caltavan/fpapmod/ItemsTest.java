/*
 * Checks item stats after the mod starts with an empty config, reading each attribute through
 * ModStart.valueWith, which applies an item's default modifiers to a fresh map that starts at the
 * attribute's default. Melee weapons, staffs and armor pieces are held to fixed numbers, and a
 * second item register event checks that the creative tab gains no duplicates.
 */
package net.caltavan.fpapmod;

import static net.caltavan.fpapmod.ModStart.item;
import static net.caltavan.fpapmod.ModStart.valueWith;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import net.caltavan.fpapmod.item.ModGroup;
import net.caltavan.fpapmod.item.ModItems;
import net.caltavan.fpapmod.item.armor.Armors;
import net.caltavan.more_spell_attributes.custom.SpellSchools;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.spell_engine.api.item.armor.Armor;
import net.spell_power.api.SpellPowerMechanics;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Damage and speed are read on a player: base 1 damage and 4 attacks per second. */
class ItemsTest {
    /**
     * Kept from start so that the last test can post a second register event on the same bus the
     * mod subscribed to.
     */
    private static IEventBus modBus;

    @BeforeAll
    static void start() throws IOException {
        modBus = ModStart.start(Map.of());
    }

    @Test
    void meleeWeaponsHaveTheDamageAndSpeedThatModItemsWorksOut() {
        // From the bases of 1 damage and 4 speed, the iron claymore's modifiers add 9 damage and
        // take 3.2 off speed; the netherite one hits 3 harder.
        assertEquals(10, valueWith(ModItems.IRON_CONTORTED_CLAYMORE.get(), Attributes.ATTACK_DAMAGE), 1e-6);
        assertEquals(0.8, valueWith(ModItems.IRON_CONTORTED_CLAYMORE.get(), Attributes.ATTACK_SPEED), 1e-6);
        assertEquals(13, valueWith(ModItems.NETHERITE_CONTORTED_CLAYMORE.get(), Attributes.ATTACK_DAMAGE), 1e-6);
        assertEquals(6, valueWith(ModItems.IRON_BATTLE_AXE.get(), Attributes.ATTACK_DAMAGE), 1e-6);
        assertEquals(1.1, valueWith(ModItems.IRON_BATTLE_AXE.get(), Attributes.ATTACK_SPEED), 1e-6);
        assertEquals(9, valueWith(ModItems.IRON_HALBERD.get(), Attributes.ATTACK_DAMAGE), 1e-6);
        assertEquals(0.9, valueWith(ModItems.IRON_HALBERD.get(), Attributes.ATTACK_SPEED), 1e-6);
    }

    @Test
    void unholyStaffsAddFourFiveAndSixCorruption() {
        var corruption = SpellSchools.CORRUPTION_ELEMENT.attributeEntry;
        List<String> staffs = List.of("unholy_staff", "netherite_unholy_staff", "starforged_unholy_staff");
        // Staff i adds 4 + i corruption, so 4, 5 and 6 in the list's order; all three add 4 damage
        // and -3 speed to the bases, the same numbers ConfigTest writes for the overridden staff.
        for (int i = 0; i < staffs.size(); i++) {
            Item staff = item(staffs.get(i));
            assertEquals(4 + i, valueWith(staff, corruption), 1e-6);
            assertEquals(1 + 4, valueWith(staff, Attributes.ATTACK_DAMAGE), 1e-6);
            assertEquals(4 - 3, valueWith(staff, Attributes.ATTACK_SPEED), 1e-6);
        }
    }

    @Test
    void armorMaterialsAndSetsCarryTheirProtectionAndSpellAttributes() {
        ArmorMaterial paladin = Armors.MATERIAL_FELL_PALADIN_ARMOR_T1.get();
        assertEquals(Map.of(ArmorItem.Type.HELMET, 2, ArmorItem.Type.CHESTPLATE, 6, ArmorItem.Type.LEGGINGS, 5, ArmorItem.Type.BOOTS, 2), paladin.defense());
        assertEquals(9, paladin.enchantmentValue());
        assertEquals("fell_paladin_armor_t1", paladin.layers().get(0).assetName().getPath());
        ArmorMaterial priest = Armors.MATERIAL_FELL_PRIEST_ROBE_T2.get();
        assertEquals(List.of(1, 3, 2, 1), List.of(ArmorItem.Type.values()).stream().map(priest.defense()::get).toList());
        assertEquals(12, priest.enchantmentValue());

        for (Armor.Set<?> set : List.<Armor.Set<?>>of(Armors.paladinArmorSet_t1, Armors.paladinArmorSet_t2, Armors.priestArmorSet_t1, Armors.priestArmorSet_t2)) {
            // Four pieces per set, so the four sets give the 16 armor items the tab count below
            // relies on.
            assertEquals(4, set.pieces().size());
        }
        ArmorItem chest = (ArmorItem) Armors.paladinArmorSet_t1.pieces().get(1);
        // Chest armor 6 matches the paladin material's CHESTPLATE defense checked above.
        assertEquals(6, valueWith(chest, Attributes.ARMOR), 1e-6);
        assertEquals(0.5, valueWith(chest, SpellSchools.BLOOD_ELEMENT.attributeEntry), 1e-6);
        assertEquals(105, valueWith((ArmorItem) Armors.priestArmorSet_t2.pieces().get(0), SpellPowerMechanics.HASTE.attributeEntry), 1e-6);
        // Corruption starts at 0 here, so a modifier that multiplies the base would read 0 through
        // valueWith; the modifier is read directly to check its 0.25 and its operation.
        var corruption = ((ArmorItem) Armors.priestArmorSet_t2.pieces().get(0)).getDefaultAttributeModifiers().modifiers().stream()
                .filter(entry -> entry.attribute() == SpellSchools.CORRUPTION_ELEMENT.attributeEntry)
                .findFirst().orElseThrow().modifier();
        assertEquals(0.25, corruption.amount(), 1e-6);
        assertEquals(Operation.ADD_MULTIPLIED_BASE, corruption.operation());
    }

    @Test
    void spellBooksStaffsAndArmorAreAddedOnceHoweverOftenTheItemEventFires() {
        // The start has already fired this event once; firing it again must not add the spell
        // books a second time.
        modBus.post(new RegisterEvent(Registries.ITEM));
        List<Item> shown = BuiltInRegistries.CREATIVE_MODE_TAB.get(ModGroup.KEY.location()).getDisplayItems();
        // 15 melee weapons, 16 armor pieces, 3 staffs and 2 spell books.
        assertEquals(15 + 16 + 3 + 2, shown.size());
        assertEquals(1, shown.stream().filter(item -> item == item("fell_paladin_spell_book")).count());
        assertEquals(1, shown.stream().filter(item -> item == item("fell_priest_spell_book")).count());
    }
}
