// Replacement for Spell Engine's Armor: builds configured armor sets, registers their pieces and adds them to a creative tab.
package net.spell_engine.api.item.armor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.spell_engine.api.config.ArmorSetConfig;
import net.spell_engine.api.config.AttributeModifier;

/**
 * Builds armor items from configured sets: register takes each Entry's config, and for each
 * ArmorItem.Type it picks the piece at that type's ordinal from head, chest, legs, feet, gives it
 * an armor modifier plus the config's attributes, registers it as the entry's path plus "_" and
 * the lowercased type name, appends it to the entry's Set and adds it to the tab.
 */
public class Armor {
    public static class CustomItem extends ArmorItem {
        public CustomItem(Holder<ArmorMaterial> material, ArmorItem.Type slot, Item.Properties settings) {
            super(material, slot, settings);
        }

        /** Read when asked: the materials register after the items. */
        public ResourceLocation getFirstLayerId() {
            return getMaterial().value().layers().get(0).assetName();
        }
    }

    /** Its pieces, head to feet, once Armor.register has built them. */
    public record Set<A extends ArmorItem>(List<A> pieces) {
        public interface ItemFactory {
            ArmorItem create(Holder<ArmorMaterial> material, ArmorItem.Type slot, Item.Properties settings);
        }
    }

    public record Entry(Holder<ArmorMaterial> material, ResourceLocation id, Set.ItemFactory factory,
                        ArmorSetConfig defaults, Set<ArmorItem> armorSet) {
        /** The stand-in keeps no durability. */
        public static Entry create(Holder<ArmorMaterial> material, ResourceLocation id, int durability,
                                   Set.ItemFactory factory, ArmorSetConfig defaults) {
            return new Entry(material, id, factory, defaults, new Set<>(new ArrayList<>()));
        }
    }

    /** Each set takes the config under its id's path, or its defaults where the map lacks it. */
    public static void register(Map<String, ArmorSetConfig> configs, List<Entry> entries, ResourceKey<CreativeModeTab> tabKey) {
        for (Entry entry : entries) {
            ArmorSetConfig config = configs.getOrDefault(entry.id().getPath(), entry.defaults());
            List<ArmorSetConfig.Piece> pieces = List.of(config.head, config.chest, config.legs, config.feet);
            for (ArmorItem.Type type : ArmorItem.Type.values()) {
                ArmorSetConfig.Piece piece = pieces.get(type.ordinal());
                ResourceLocation id = ResourceLocation.fromNamespaceAndPath(entry.id().getNamespace(),
                        entry.id().getPath() + "_" + type.name().toLowerCase(Locale.ROOT));
                ItemAttributeModifiers armor = ItemAttributeModifiers.EMPTY.withModifierAdded(Attributes.ARMOR,
                        new net.minecraft.world.entity.ai.attributes.AttributeModifier(id, piece.armor,
                                net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADD_VALUE));
                ArmorItem item = entry.factory().create(entry.material(), type,
                        new Item.Properties().attributes(AttributeModifier.addAll(armor, piece.attributes, id)));
                BuiltInRegistries.ITEM.register(id, item);
                entry.armorSet().pieces().add(item);
                CreativeModeTab.addToTab(tabKey, item);
            }
        }
    }
}
