// Replacement for Spell Engine's SpellBooks: registers the spell book item of a spell list.
package net.spell_engine.api.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public final class SpellBooks {
    /** Registered as "<id>_spell_book" and added to the tab with that key. */
    public static Item createAndRegister(ResourceLocation id, ResourceKey<CreativeModeTab> tabKey) {
        Item book = new Item(new Item.Properties());
        BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), id.getPath() + "_spell_book"), book);
        CreativeModeTab.addToTab(tabKey, book);
        return book;
    }

    private SpellBooks() {}
}
