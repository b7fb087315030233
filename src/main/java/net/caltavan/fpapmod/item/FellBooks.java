/*
 * Creates one spell book per name in BOOKS, under this mod's namespace and in the tab keyed by
 * ModGroup.KEY, once the item registry's RegisterEvent reaches the listener that register(...)
 * adds to the mod bus.
 */
package net.caltavan.fpapmod.item;

import java.util.List;

import net.caltavan.fpapmod.FPAPMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.spell_engine.api.item.SpellBooks;

public class FellBooks {
    private static final List<String> BOOKS = List.of(
            "fell_paladin",
            "fell_priest"
    );

    private static boolean itemsRegistered = false;

    public static void register(IEventBus modEventBus) {
        modEventBus.addListener(FellBooks::onRegisterItems);
    }

    private static void onRegisterItems(RegisterEvent event) {
        // RegisterEvent fires once per registry, so only the item one is handled, and the flag
        // keeps a repeat pass from creating the books twice.
        if (itemsRegistered || !event.getRegistryKey().equals(Registries.ITEM)) {
            return;
        }
        itemsRegistered = true;
        for (var name : BOOKS) {
            SpellBooks.createAndRegister(ResourceLocation.fromNamespaceAndPath(FPAPMod.MOD_ID, name), ModGroup.KEY);
        }
    }

    private FellBooks() {}
}
