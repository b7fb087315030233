// The start: a stand-in for the game client's mod loader. It builds the mod bus, constructs the mod,
// registers its client subscriber, fires one RegisterEvent per registry in the game's order, then the
// client setup, and (as a program) prints what was registered and the creative tab's contents.
package net.neoforged.fml;

import net.caltavan.fpapmod.FPAPMod;
import net.caltavan.fpapmod.FPAPModClient;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class StandInLoader {
    public static IEventBus start() {
        IEventBus modBus = BusBuilder.builder().build();
        ModList.get().add(FPAPMod.class.getAnnotation(Mod.class).value());
        new FPAPMod(modBus);
        modBus.register(FPAPModClient.class);
        for (Registry<?> registry : BuiltInRegistries.REGISTERED_IN_ORDER) {
            modBus.post(new RegisterEvent(registry.key()));
        }
        modBus.post(new FMLClientSetupEvent());
        return modBus;
    }

    public static void main(String[] args) {
        start();
        for (Registry<?> registry : BuiltInRegistries.REGISTERED_IN_ORDER) {
            System.out.println(registry.key().location() + ":");
            registry.entries().keySet().stream()
                    .filter(id -> id.getNamespace().equals(FPAPMod.MOD_ID))
                    .forEach(id -> System.out.println("  " + id));
        }
        BuiltInRegistries.CREATIVE_MODE_TAB.entries().forEach((id, tab) -> {
            System.out.println("creative tab " + id + " (" + tab.getDisplayName().translationKey() + "):");
            tab.getDisplayItems().forEach(item -> System.out.println("  " + BuiltInRegistries.ITEM.getKey(item)));
        });
    }

    private StandInLoader() {}
}
