// Stand-in for the game's BuiltInRegistries: the registries themselves.
package net.minecraft.core.registries;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public final class BuiltInRegistries {
    public static final Registry<SoundEvent> SOUND_EVENT = new Registry<>(Registries.SOUND_EVENT);
    public static final Registry<MobEffect> MOB_EFFECT = new Registry<>(Registries.MOB_EFFECT);
    /**
     * Unknown ids give null from this stub's registry, unlike the game, where ITEM is a defaulted
     * registry that gives air.
     */
    public static final Registry<Item> ITEM = new Registry<>(Registries.ITEM);
    public static final Registry<ArmorMaterial> ARMOR_MATERIAL = new Registry<>(Registries.ARMOR_MATERIAL);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(Registries.CREATIVE_MODE_TAB);
    /** Filled when the attribute classes load, not through a register event. */
    public static final Registry<Attribute> ATTRIBUTE = new Registry<>(Registries.ATTRIBUTE);

    /** The registries that fire a register event, in the game's order. */
    public static final List<Registry<?>> REGISTERED_IN_ORDER = List.of(SOUND_EVENT, MOB_EFFECT, ITEM, ARMOR_MATERIAL, CREATIVE_MODE_TAB);

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> get(ResourceKey<? extends Registry<T>> key) {
        for (Registry<?> registry : REGISTERED_IN_ORDER) {
            if (registry.key().equals(key)) return (Registry<T>) registry;
        }
        return null;
    }

    private BuiltInRegistries() {}
}
