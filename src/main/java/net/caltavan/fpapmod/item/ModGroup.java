/*
 * Declares the mod's creative tab through a deferred register and exposes its ResourceKey so other
 * item classes can put items in the same tab. The tab is created only after register(...) attaches
 * CREATIVE_MODE_TABS to the mod bus. Its icon and contents are given as suppliers, so the ModItems
 * holders they read are resolved later, when the game builds the tab, not when this class loads.
 */
package net.caltavan.fpapmod.item;

import net.caltavan.fpapmod.FPAPMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Mod-owned creative tab. Staffs and spell books are registered into this tab as well.
 */
public final class ModGroup {

    /**
     * This path must equal the name passed to CREATIVE_MODE_TABS.register below; FellBooks and
     * ModStaffs target the tab by this key alone, so a mismatch would point them at a tab that is
     * never registered.
     */
    public static final ResourceKey<CreativeModeTab> KEY = ResourceKey.create(
            Registries.CREATIVE_MODE_TAB,
            ResourceLocation.fromNamespaceAndPath(FPAPMod.MOD_ID, "fallen_paladins_and_priest")
    );

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, FPAPMod.MOD_ID);

    /**
     * The shown title comes from the translation key given to title(), which is separate from the
     * registry name, so the lang file must use that key.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> FELL_PALADINS_AND_PRIESTS =
            CREATIVE_MODE_TABS.register("fallen_paladins_and_priest", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.fpapmod.fell_paladins_and_priests"))
                    .icon(() -> new ItemStack(ModItems.DIAMOND_BATTLE_AXE.get()))
                    .displayItems((displayParameters, output) -> {
                        // Staffs are registered via ModStaffs on RegisterEvent with this tab's key.
                        // The weapons added by ModItems are explicitly added here.
                        output.accept(ModItems.IRON_CONTORTED_CLAYMORE.get());
                        output.accept(ModItems.GOLD_CONTORTED_CLAYMORE.get());
                        output.accept(ModItems.DIAMOND_CONTORTED_CLAYMORE.get());
                        output.accept(ModItems.NETHERITE_CONTORTED_CLAYMORE.get());
                        output.accept(ModItems.ENDER_DRAGONSTEEL_CONTORTED_CLAYMORE.get());
                        // Items appear in the tab in the order accepted here: claymores, then
                        // battle axes, then halberds, each from iron up to ender dragonsteel.
                        output.accept(ModItems.IRON_BATTLE_AXE.get());
                        output.accept(ModItems.GOLD_BATTLE_AXE.get());
                        output.accept(ModItems.DIAMOND_BATTLE_AXE.get());
                        output.accept(ModItems.NETHERITE_BATTLE_AXE.get());
                        output.accept(ModItems.ENDER_DRAGONSTEEL_BATTLE_AXE.get());
                        output.accept(ModItems.IRON_HALBERD.get());
                        output.accept(ModItems.GOLD_HALBERD.get());
                        output.accept(ModItems.DIAMOND_HALBERD.get());
                        output.accept(ModItems.NETHERITE_HALBERD.get());
                        output.accept(ModItems.ENDER_DRAGONSTEEL_HALBERD.get());
                    })
                    .build());

    /**
     * Must be called with the mod event bus during mod setup; without it the tab is never
     * registered and KEY names nothing.
     */
    public static void register(IEventBus modEventBus) {
        CREATIVE_MODE_TABS.register(modEventBus);
    }

    private ModGroup() {}
}
