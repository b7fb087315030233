// Stand-in for the game's Items: the vanilla items the mod names.
package net.minecraft.world.item;

public final class Items {
    public static final Item IRON_INGOT = new Item(new Item.Properties());
    public static final Item GOLD_INGOT = new Item(new Item.Properties());
    public static final Item NETHERITE_INGOT = new Item(new Item.Properties());
    public static final Item GRAY_WOOL = new Item(new Item.Properties());

    private Items() {}
}
