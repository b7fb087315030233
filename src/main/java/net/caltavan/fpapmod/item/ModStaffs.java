/*
 * Builds spell-engine staff items from a fixed list of definitions and hands them to
 * Weapon.register when the item registry's RegisterEvent arrives. Each definition holds a name, a
 * repair material, the StaffItem constructor and a default WeaponConfig; defaultConfigs() exposes
 * those defaults by name, and register(Map) stores a config map that is read only at registration
 * time. So register(Map) has to come before the item event, and register(IEventBus) must subscribe
 * the listener, or nothing is registered.
 */
package net.caltavan.fpapmod.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.caltavan.fpapmod.FPAPMod;
import net.caltavan.more_spell_attributes.custom.SpellSchools;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.spell_engine.api.config.AttributeModifier;
import net.spell_engine.api.config.WeaponConfig;
import net.spell_engine.api.item.weapon.StaffItem;
import net.spell_engine.api.item.weapon.Weapon;

/**
 * "Unholy Staffs" — three staff tiers with +4, +5 and +6 corruption spell power.
 * An entry is only registered when {@code isRequiredModInstalled()} reports its required mod present.
 *
 * The staffs are placed in the mod's own creative tab ({@link ModGroup#KEY}).
 */
public class ModStaffs {

    /**
     * Holds only the entries that passed the install check; it is filled once, inside
     * onRegisterItems.
     */
    private static final ArrayList<Weapon.Entry> entries = new ArrayList<>();
    private static Map<String, WeaponConfig> pendingConfigs;
    private static boolean itemsRegistered = false;

    private record WeaponDefinition(String name, Weapon.CustomMaterial material,
                                    Weapon.Factory factory, WeaponConfig defaults) {}

    // Default melee stats shared by all staff tiers.
    private static final float staffAttackDamage = 4F;
    private static final float staffAttackSpeed = -3F;

    /**
     * Each call builds a fresh config with the shared melee stats, then adds every modifier; for
     * unholy_staff that gives damage 4, speed -3 and a corruption bonus of 4.
     */
    private static WeaponConfig staffDefaults(AttributeModifier... modifiers) {
        var config = new WeaponConfig(staffAttackDamage, staffAttackSpeed);
        for (var modifier : modifiers) {
            config.add(modifier);
        }
        return config;
    }

    private static WeaponDefinition staff(String name, Weapon.CustomMaterial material, AttributeModifier... modifiers) {
        return new WeaponDefinition(name, material, StaffItem::new, staffDefaults(modifiers));
    }

    /**
     * Ingredients are given as suppliers, so the dragonsteel ingot for the last staff is looked up
     * only when its material asks for it, not while this list is built at class load.
     */
    private static final List<WeaponDefinition> DEFINITIONS = List.of(
            staff("unholy_staff",
                    Weapon.CustomMaterial.matching(Tiers.IRON, () -> Ingredient.of(Items.GOLD_INGOT)),
                    AttributeModifier.bonus(SpellSchools.CORRUPTION_ELEMENT.id, 4F)),
            staff("netherite_unholy_staff",
                    Weapon.CustomMaterial.matching(Tiers.NETHERITE, () -> Ingredient.of(Items.NETHERITE_INGOT)),
                    AttributeModifier.bonus(SpellSchools.CORRUPTION_ELEMENT.id, 5F)),
            staff("starforged_unholy_staff",
                    Weapon.CustomMaterial.matching(Tiers.NETHERITE, () -> Ingredient.of(net.caltavan.dragonsteel.item.ModItems.STAR_ALLOY_INGOT.get())),
                    AttributeModifier.bonus(SpellSchools.CORRUPTION_ELEMENT.id, 6F))
    );

    /**
     * Returns a new map on each call, but its values are the same WeaponConfig objects used as
     * entry defaults, so changing one also changes the defaults onRegisterItems passes on.
     */
    public static Map<String, WeaponConfig> defaultConfigs() {
        var defaults = new HashMap<String, WeaponConfig>();
        for (var definition : DEFINITIONS) {
            defaults.put(definition.name(), definition.defaults());
        }
        return defaults;
    }

    public static void register(IEventBus modEventBus) {
        modEventBus.addListener(ModStaffs::onRegisterItems);
    }

    /**
     * A later call replaces the earlier map; a null map, or no call at all, makes onRegisterItems
     * pass an empty map instead.
     */
    public static void register(Map<String, WeaponConfig> configs) {
        pendingConfigs = configs;
    }

    private static void onRegisterItems(RegisterEvent event) {
        // Only the item registry's event is handled, and only once, so entries never gains
        // duplicates.
        if (itemsRegistered || !event.getRegistryKey().equals(Registries.ITEM)) {
            return;
        }
        itemsRegistered = true;
        for (var definition : DEFINITIONS) {
            var entry = new Weapon.Entry(FPAPMod.MOD_ID, definition.name(), definition.material(), definition.factory(), definition.defaults(), null);
            if (entry.isRequiredModInstalled()) {
                entries.add(entry);
            }
        }

        Map<String, WeaponConfig> configs = pendingConfigs != null ? pendingConfigs : new HashMap<>();
        // Weapon.register gets the stored map or an empty one, the entries that passed the check
        // and the tab key, so the staffs land in ModGroup's tab.
        Weapon.register(configs, entries, ModGroup.KEY);
    }
}
