/*
 * Defines fifteen melee weapons as deferred item registrations: three weapon families, each in
 * five materials, four vanilla tiers plus the DRAGONSTEEL material from another mod. Each entry
 * stores only a supplier, so no Item exists until register(...) has attached ITEMS to the mod bus
 * and the item registry event runs; the DeferredItem fields are the handles ModGroup later reads
 * to fill its tab. Claymores and halberds are SwordItems that differ only in damage and speed
 * values, while battle axes are AxeItems built with DiggerItem attributes.
 */
package net.caltavan.fpapmod.item;

import net.caltavan.dragonsteel.item.ModToolMaterial;
import net.caltavan.fpapmod.FPAPMod;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Melee weapon items: claymores, battle axes and halberds in each material tier.
 */
public final class ModItems {
    /**
     * Each name passed to ITEMS.register becomes the item's path under FPAPMod.MOD_ID, so names
     * must be unique within this register.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(FPAPMod.MOD_ID);

    /**
     * The damage argument is added to the tier's own damage bonus and the speed to the player's
     * base of 4, so -3.2F gives 0.8 attacks per second; iron's bonus of 2 makes this claymore's
     * damage modifier 7 + 2 = 9.
     */
    public static final DeferredItem<Item> IRON_CONTORTED_CLAYMORE =
            ITEMS.register("iron_contorted_claymore", () -> new SwordItem(Tiers.IRON, new Item.Properties()
                    .attributes(SwordItem.createAttributes(Tiers.IRON, 7, -3.2F))));

    public static final DeferredItem<Item> GOLD_CONTORTED_CLAYMORE =
            ITEMS.register("gold_contorted_claymore", () -> new SwordItem(Tiers.GOLD, new Item.Properties()
                    .attributes(SwordItem.createAttributes(Tiers.GOLD, 7, -3.2F))));

    public static final DeferredItem<Item> DIAMOND_CONTORTED_CLAYMORE =
            ITEMS.register("diamond_contorted_claymore", () -> new SwordItem(Tiers.DIAMOND, new Item.Properties()
                    .attributes(SwordItem.createAttributes(Tiers.DIAMOND, 7, -3.2F))));

    /**
     * Netherite raises the base from 7 to 8, and DRAGONSTEEL below to 9, on top of the bonus each
     * tier already adds.
     */
    public static final DeferredItem<Item> NETHERITE_CONTORTED_CLAYMORE =
            ITEMS.register("netherite_contorted_claymore", () -> new SwordItem(Tiers.NETHERITE, new Item.Properties()
                    .attributes(SwordItem.createAttributes(Tiers.NETHERITE, 8, -3.2F))));

    public static final DeferredItem<Item> ENDER_DRAGONSTEEL_CONTORTED_CLAYMORE =
            ITEMS.register("ender_dragonsteel_contorted_claymore", () -> new SwordItem(ModToolMaterial.DRAGONSTEEL, new Item.Properties()
                    .attributes(SwordItem.createAttributes(ModToolMaterial.DRAGONSTEEL, 9, -3.2F))));

    /**
     * Battle axes take float damage through DiggerItem.createAttributes, which also adds the tier
     * bonus; -2.9F speed gives 1.1 attacks per second, faster than the claymores' 0.8.
     */
    public static final DeferredItem<Item> IRON_BATTLE_AXE =
            ITEMS.register("iron_battle_axe", () -> new AxeItem(Tiers.IRON, new Item.Properties()
                    .attributes(DiggerItem.createAttributes(Tiers.IRON, 3F, -2.9F))));

    public static final DeferredItem<Item> GOLD_BATTLE_AXE =
            ITEMS.register("gold_battle_axe", () -> new AxeItem(Tiers.GOLD, new Item.Properties()
                    .attributes(DiggerItem.createAttributes(Tiers.GOLD, 3F, -2.9F))));

    public static final DeferredItem<Item> DIAMOND_BATTLE_AXE =
            ITEMS.register("diamond_battle_axe", () -> new AxeItem(Tiers.DIAMOND, new Item.Properties()
                    .attributes(DiggerItem.createAttributes(Tiers.DIAMOND, 3F, -2.9F))));

    /**
     * Netherite's base goes from 3F to 5F here, and DRAGONSTEEL's to 6F, so the two top tiers gain
     * more than their tier bonus alone.
     */
    public static final DeferredItem<Item> NETHERITE_BATTLE_AXE =
            ITEMS.register("netherite_battle_axe", () -> new AxeItem(Tiers.NETHERITE, new Item.Properties()
                    .attributes(DiggerItem.createAttributes(Tiers.NETHERITE, 5F, -2.9F))));

    public static final DeferredItem<Item> ENDER_DRAGONSTEEL_BATTLE_AXE =
            ITEMS.register("ender_dragonsteel_battle_axe", () -> new AxeItem(ModToolMaterial.DRAGONSTEEL, new Item.Properties()
                    .attributes(DiggerItem.createAttributes(ModToolMaterial.DRAGONSTEEL, 6F, -2.9F))));

    /**
     * Halberds reuse SwordItem with base 6 and -3.1F, that is 0.9 attacks per second, putting them
     * between claymores and battle axes in speed; the DRAGONSTEEL halberd jumps from netherite's 7
     * to 9.
     */
    public static final DeferredItem<Item> IRON_HALBERD =
            ITEMS.register("iron_halberd", () -> new SwordItem(Tiers.IRON, new Item.Properties()
                    .attributes(SwordItem.createAttributes(Tiers.IRON, 6, -3.1F))));

    public static final DeferredItem<Item> GOLD_HALBERD =
            ITEMS.register("gold_halberd", () -> new SwordItem(Tiers.GOLD, new Item.Properties()
                    .attributes(SwordItem.createAttributes(Tiers.GOLD, 6, -3.1F))));

    public static final DeferredItem<Item> DIAMOND_HALBERD =
            ITEMS.register("diamond_halberd", () -> new SwordItem(Tiers.DIAMOND, new Item.Properties()
                    .attributes(SwordItem.createAttributes(Tiers.DIAMOND, 6, -3.1F))));

    public static final DeferredItem<Item> NETHERITE_HALBERD =
            ITEMS.register("netherite_halberd", () -> new SwordItem(Tiers.NETHERITE, new Item.Properties()
                    .attributes(SwordItem.createAttributes(Tiers.NETHERITE, 7, -3.1F))));

    public static final DeferredItem<Item> ENDER_DRAGONSTEEL_HALBERD =
            ITEMS.register("ender_dragonsteel_halberd", () -> new SwordItem(ModToolMaterial.DRAGONSTEEL, new Item.Properties()
                    .attributes(SwordItem.createAttributes(ModToolMaterial.DRAGONSTEEL, 9, -3.1F))));

    /**
     * Has to run with the mod event bus before registration events fire; otherwise get() on these
     * fields has no registered item behind it.
     */
    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }

    private ModItems() {}
}
