/*
 * Declares four armor materials through a deferred register. When the item registry event fires,
 * it builds one Spell Engine armor entry per definition and passes them all to Armor.register,
 * together with any config map supplied earlier. register(IEventBus) must run during mod setup so
 * that the material register and the item listener are attached. register(Map) is optional and
 * only takes effect if it is called before item registration. The four public set fields stay null
 * until that event has been handled.
 */
package net.caltavan.fpapmod.item.armor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.caltavan.fpapmod.FPAPMod;
import net.caltavan.fpapmod.item.ModGroup;
import net.caltavan.more_spell_attributes.custom.SpellSchools;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.spell_engine.api.config.ArmorSetConfig;
import net.spell_engine.api.config.AttributeModifier;
import net.spell_engine.api.item.armor.Armor;
import net.spell_power.api.SpellPowerMechanics;

public class Armors {
    /**
     * Each ingredient is wrapped in a supplier, so Ingredient.of runs only when the supplier is
     * called and not when the class loads.
     */
    private static final Supplier<Ingredient> IRON_INGREDIENT = () -> Ingredient.of(Items.IRON_INGOT);
    private static final Supplier<Ingredient> GOLD_INGREDIENT = () -> Ingredient.of(Items.GOLD_INGOT);
    private static final Supplier<Ingredient> GRAY_INGREDIENT = () -> Ingredient.of(Items.GRAY_WOOL);

    public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS = DeferredRegister.create(Registries.ARMOR_MATERIAL, FPAPMod.MOD_ID);

    /**
     * The ArmorMaterial is built only when the deferred register fires. The four protection values
     * map to helmet, chestplate, leggings and boots. The single texture layer reuses the mod id
     * and the same name. Toughness and knockback resistance are both fixed at 0.
     */
    private static DeferredHolder<ArmorMaterial, ArmorMaterial> material(String name,
                                                                         int protectionHead, int protectionChest, int protectionLegs, int protectionFeet,
                                                                         int enchantability, Holder<SoundEvent> equipSound, Supplier<Ingredient> repairIngredient) {
        return ARMOR_MATERIALS.register(name, () -> new ArmorMaterial(
                Map.of(
                        ArmorItem.Type.HELMET, protectionHead,
                        ArmorItem.Type.CHESTPLATE, protectionChest,
                        ArmorItem.Type.LEGGINGS, protectionLegs,
                        ArmorItem.Type.BOOTS, protectionFeet),
                enchantability,
                equipSound,
                repairIngredient,
                List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath(FPAPMod.MOD_ID, name))),
                0.0f,
                0.0f
        ));
    }

    /**
     * Arguments after the name are head 2, chest 6, legs 5 and feet 2 (15 in total), then
     * enchantability 9, then the iron repair ingredient. T2 changes only enchantability (12) and
     * repairs with gold.
     */
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> MATERIAL_FELL_PALADIN_ARMOR_T1 = material("fell_paladin_armor_t1", 2, 6, 5, 2, 9, SoundEvents.ARMOR_EQUIP_IRON, IRON_INGREDIENT);
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> MATERIAL_FELL_PALADIN_ARMOR_T2 = material("fell_paladin_armor_t2", 2, 6, 5, 2, 12, SoundEvents.ARMOR_EQUIP_IRON, GOLD_INGREDIENT);
    /**
     * Robes give about half the paladin protection: 1, 3, 2, 1, for 7 in total. T1 repairs with
     * gray wool; T2 repairs with gold and has enchantability 12.
     */
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> MATERIAL_FELL_PRIEST_ROBE_T1 = material("fell_priest_robe_t1", 1, 3, 2, 1, 9, SoundEvents.ARMOR_EQUIP_IRON, GRAY_INGREDIENT);
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> MATERIAL_FELL_PRIEST_ROBE_T2 = material("fell_priest_robe_t2", 1, 3, 2, 1, 12, SoundEvents.ARMOR_EQUIP_IRON, GOLD_INGREDIENT);

    /**
     * The name serves as the registry path, the key in defaultConfigs, and the label matched by
     * the switch in onRegisterItems, so all three must stay in step.
     */
    private record ArmorDefinition(
            String name,
            Holder<ArmorMaterial> material,
            int durability,
            Armor.Set.ItemFactory factory,
            ArmorSetConfig defaults) {}

    /**
     * Pieces run head, chest, legs, feet. Their numbers repeat the material protection values 2,
     * 6, 5, 2. Each piece adds a 0.5 blood element bonus.
     */
    private static final ArmorSetConfig DEFAULT_PALADIN_T1 = ArmorSetConfig.with(
            new ArmorSetConfig.Piece(2).addAll(AttributeModifier.bonuses(List.of(SpellSchools.BLOOD_ELEMENT.id), 0.5F)),
            new ArmorSetConfig.Piece(6).addAll(AttributeModifier.bonuses(List.of(SpellSchools.BLOOD_ELEMENT.id), 0.5F)),
            new ArmorSetConfig.Piece(5).addAll(AttributeModifier.bonuses(List.of(SpellSchools.BLOOD_ELEMENT.id), 0.5F)),
            new ArmorSetConfig.Piece(2).addAll(AttributeModifier.bonuses(List.of(SpellSchools.BLOOD_ELEMENT.id), 0.5F))
    );
    /**
     * Same layout as T1, but each piece grants 1.0 instead of 0.5.
     */
    private static final ArmorSetConfig DEFAULT_PALADIN_T2 = ArmorSetConfig.with(
            new ArmorSetConfig.Piece(2).addAll(AttributeModifier.bonuses(List.of(SpellSchools.BLOOD_ELEMENT.id), 1.0F)),
            new ArmorSetConfig.Piece(6).addAll(AttributeModifier.bonuses(List.of(SpellSchools.BLOOD_ELEMENT.id), 1.0F)),
            new ArmorSetConfig.Piece(5).addAll(AttributeModifier.bonuses(List.of(SpellSchools.BLOOD_ELEMENT.id), 1.0F)),
            new ArmorSetConfig.Piece(2).addAll(AttributeModifier.bonuses(List.of(SpellSchools.BLOOD_ELEMENT.id), 1.0F))
    );
    private static final ArmorSetConfig DEFAULT_PRIEST_T1 = ArmorSetConfig.with(
            new ArmorSetConfig.Piece(1).addAll(AttributeModifier.bonuses(List.of(SpellSchools.CORRUPTION_ELEMENT.id), 1.0F)),
            new ArmorSetConfig.Piece(3).addAll(AttributeModifier.bonuses(List.of(SpellSchools.CORRUPTION_ELEMENT.id), 1.0F)),
            new ArmorSetConfig.Piece(2).addAll(AttributeModifier.bonuses(List.of(SpellSchools.CORRUPTION_ELEMENT.id), 1.0F)),
            new ArmorSetConfig.Piece(1).addAll(AttributeModifier.bonuses(List.of(SpellSchools.CORRUPTION_ELEMENT.id), 1.0F))
    );
    /**
     * Unlike the other sets, this one uses multiply modifiers. Each piece carries 0.25 on
     * corruption and 0.05 on haste, instead of a flat bonus.
     */
    private static final ArmorSetConfig DEFAULT_PRIEST_T2 = ArmorSetConfig.with(
            new ArmorSetConfig.Piece(1).addAll(List.of(AttributeModifier.multiply(SpellSchools.CORRUPTION_ELEMENT.id, 0.25F), AttributeModifier.multiply(SpellPowerMechanics.HASTE.id, 0.05F))),
            new ArmorSetConfig.Piece(3).addAll(List.of(AttributeModifier.multiply(SpellSchools.CORRUPTION_ELEMENT.id, 0.25F), AttributeModifier.multiply(SpellPowerMechanics.HASTE.id, 0.05F))),
            new ArmorSetConfig.Piece(2).addAll(List.of(AttributeModifier.multiply(SpellSchools.CORRUPTION_ELEMENT.id, 0.25F), AttributeModifier.multiply(SpellPowerMechanics.HASTE.id, 0.05F))),
            new ArmorSetConfig.Piece(1).addAll(List.of(AttributeModifier.multiply(SpellSchools.CORRUPTION_ELEMENT.id, 0.25F), AttributeModifier.multiply(SpellPowerMechanics.HASTE.id, 0.05F)))
    );

    /**
     * List order sets the order in which entries are created and handed to Armor.register.
     * Durability is 15 for T1 sets and 25 for T2 sets.
     */
    private static final List<ArmorDefinition> DEFINITIONS = List.of(
            new ArmorDefinition("fell_paladin_armor_t1", MATERIAL_FELL_PALADIN_ARMOR_T1, 15, FellPaladinArmor::new, DEFAULT_PALADIN_T1),
            new ArmorDefinition("fell_paladin_armor_t2", MATERIAL_FELL_PALADIN_ARMOR_T2, 25, FellPaladinArmor::new, DEFAULT_PALADIN_T2),
            new ArmorDefinition("fell_priest_robe_t1", MATERIAL_FELL_PRIEST_ROBE_T1, 15, FellPriestArmor::new, DEFAULT_PRIEST_T1),
            new ArmorDefinition("fell_priest_robe_t2", MATERIAL_FELL_PRIEST_ROBE_T2, 25, FellPriestArmor::new, DEFAULT_PRIEST_T2)
    );

    /**
     * Collects every entry made by create. Thanks to the itemsRegistered guard it is filled only
     * once.
     */
    private static final ArrayList<Armor.Entry> entries = new ArrayList<>();
    /**
     * Remains null unless register(Map) is called. A later call replaces the map rather than
     * merging into it.
     */
    private static Map<String, ArmorSetConfig> pendingConfigs;
    /**
     * Set before building entries, so a repeated item event cannot create and register the sets
     * twice.
     */
    private static boolean itemsRegistered = false;

    /**
     * Null until onRegisterItems has handled the item registry.
     */
    public static Armor.Set paladinArmorSet_t1;
    public static Armor.Set paladinArmorSet_t2;

    public static Armor.Set priestArmorSet_t1;
    public static Armor.Set priestArmorSet_t2;


    /**
     * Wraps Armor.Entry.create and records the result in entries, which is the list later passed
     * to Armor.register.
     */
    private static Armor.Entry create(Holder<ArmorMaterial> material, ResourceLocation id, int durability, Armor.Set.ItemFactory constructor, ArmorSetConfig configDefaults) {
        var result = Armor.Entry.create(material, id, durability, constructor, configDefaults);
        entries.add(result);
        return result;
    }

    /**
     * Attaches the material register and the item listener to the mod event bus.
     */
    public static void register(IEventBus modEventBus) {
        ARMOR_MATERIALS.register(modEventBus);
        modEventBus.addListener(Armors::onRegisterItems);
    }

    /**
     * Keeps the caller's map as is. It is read only when items are registered, so a call after
     * that point changes nothing.
     */
    public static void register(Map<String, ArmorSetConfig> configs) {
        pendingConfigs = configs;
    }

    /**
     * Returns a new HashMap on each call, keyed by the four definition names. Callers may modify
     * it without touching DEFINITIONS.
     */
    public static Map<String, ArmorSetConfig> defaultConfigs() {
        var defaults = new HashMap<String, ArmorSetConfig>();
        for (var definition : DEFINITIONS) {
            defaults.put(definition.name(), definition.defaults());
        }
        return defaults;
    }

    /**
     * RegisterEvent is raised once per registry, so every key except ITEM is ignored.
     */
    private static void onRegisterItems(RegisterEvent event) {
        if (itemsRegistered || !event.getRegistryKey().equals(Registries.ITEM)) {
            return;
        }
        itemsRegistered = true;
        for (var definition : DEFINITIONS) {
            var entry = create(
                    definition.material(),
                    ResourceLocation.fromNamespaceAndPath(FPAPMod.MOD_ID, definition.name()),
                    definition.durability(),
                    definition.factory(),
                    definition.defaults());
            // Binds each set to its public field by name. Names without a case fall to default, so
            // their set is registered but not stored in a field.
            switch (definition.name()) {
                case "fell_paladin_armor_t1" -> paladinArmorSet_t1 = entry.armorSet();
                case "fell_paladin_armor_t2" -> paladinArmorSet_t2 = entry.armorSet();
                case "fell_priest_robe_t1" -> priestArmorSet_t1 = entry.armorSet();
                case "fell_priest_robe_t2" -> priestArmorSet_t2 = entry.armorSet();
                default -> {}
            }
        }
        // With no supplied map, an empty one is passed. Each entry still carries its defaults from
        // the definition.
        Map<String, ArmorSetConfig> configs = pendingConfigs != null ? pendingConfigs : new HashMap<>();
        // All entries are registered in one call under the ModGroup.KEY group.
        Armor.register(configs, entries, ModGroup.KEY);
    }
}
