/*
 * Client-only subscriber that links the paladin and priest armor items to their geo renderers
 * during client setup. Each renderer class covers both tiers of its armor set. The items come from
 * each set's pieces and go to the renderer registry as one group.
 */
package net.caltavan.fpapmod;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import mod.azure.azurelibarmor.common.render.armor.AzArmorRenderer;
import mod.azure.azurelibarmor.common.render.armor.AzArmorRendererRegistry;

import net.caltavan.fpapmod.client.armor.FellPaladinArmorRenderer;
import net.caltavan.fpapmod.client.armor.FellPriestArmorRenderer;
import net.caltavan.fpapmod.item.armor.Armors;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.spell_engine.api.item.armor.Armor;

@EventBusSubscriber(modid = FPAPMod.MOD_ID, value = Dist.CLIENT)
public final class FPAPModClient {
private FPAPModClient() {
}

@SubscribeEvent
public static void onClientSetup(FMLClientSetupEvent event) {
    // enqueueWork runs the registration on the main thread after the parallel setup work, not on
    // the event's worker thread.
    event.enqueueWork(() -> {
        registerArmorRenderer(FellPaladinArmorRenderer::new,
                Armors.paladinArmorSet_t1, Armors.paladinArmorSet_t2);
        registerArmorRenderer(FellPriestArmorRenderer::new,
                Armors.priestArmorSet_t1, Armors.priestArmorSet_t2);
    });
}

/**
 * Flattens the pieces of every given set into one list, then splits it into a first item and an
 * array of the rest to fit the registry's (item, items...) signature. For example, two sets of
 * four pieces become one first item plus a rest array of seven, all sharing one renderer supplier.
 */
@SafeVarargs
private static void registerArmorRenderer(Supplier<AzArmorRenderer> renderer,
                                           Armor.Set<? extends ArmorItem>... sets) {
    List<Item> items = new ArrayList<>();
    for (Armor.Set<? extends ArmorItem> set : sets) {
        items.addAll(set.pieces());
    }
    // With no pieces there is no first item, and get(0) would throw, so nothing is registered.
    if (items.isEmpty()) return;
    Item first = items.get(0);
    Item[] rest = items.subList(1, items.size()).toArray(Item[]::new);
    AzArmorRendererRegistry.register(renderer, first, rest);
}
}
