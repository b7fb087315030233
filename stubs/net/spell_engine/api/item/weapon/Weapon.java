// Replacement for Spell Engine's Weapon: builds configured weapons, registers them and adds them to a creative tab.
package net.spell_engine.api.item.weapon;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.fml.ModList;
import net.spell_engine.api.config.AttributeModifier;
import net.spell_engine.api.config.WeaponConfig;

/**
 * register gets each Entry's config by name, builds base attack attributes from its damage and
 * speed plus the config's modifiers, creates the item through the entry's Factory with its
 * CustomMaterial, then registers it under namespace:name and adds it to the tab.
 */
public class Weapon {
    public interface Factory {
        Item create(Tier material, Item.Properties settings);
    }

    public record CustomMaterial(Tier tier, Supplier<Ingredient> repairIngredient) implements Tier {
        public static CustomMaterial matching(Tier tier, Supplier<Ingredient> repairIngredient) {
            return new CustomMaterial(tier, repairIngredient);
        }

        @Override
        public float getAttackDamageBonus() {
            return tier.getAttackDamageBonus();
        }
    }

    public record Entry(String namespace, String name, CustomMaterial material, Factory factory, WeaponConfig defaults,
                        String requiredMod) {
        public boolean isRequiredModInstalled() {
            return requiredMod == null || ModList.get().isLoaded(requiredMod);
        }
    }

    /** Each entry takes the config under its name, or its defaults where the map lacks it. */
    public static void register(Map<String, WeaponConfig> configs, List<Entry> entries, ResourceKey<CreativeModeTab> tabKey) {
        for (Entry entry : entries) {
            WeaponConfig config = configs.getOrDefault(entry.name(), entry.defaults());
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath(entry.namespace(), entry.name());
            ItemAttributeModifiers attributes = DiggerItem.baseAttackAttributes(config.attack_damage, config.attack_speed);
            Item item = entry.factory().create(entry.material(),
                    new Item.Properties().attributes(AttributeModifier.addAll(attributes, config.attributes, id)));
            BuiltInRegistries.ITEM.register(id, item);
            CreativeModeTab.addToTab(tabKey, item);
        }
    }
}
