// Replacement for the dragonsteel mod's ModItems: the star alloy ingot.
package net.caltavan.dragonsteel.item;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;

public final class ModItems {
    private static final Item STAR_ALLOY = new Item(new Item.Properties());
    public static final Supplier<Item> STAR_ALLOY_INGOT = () -> STAR_ALLOY;

    private ModItems() {}
}
