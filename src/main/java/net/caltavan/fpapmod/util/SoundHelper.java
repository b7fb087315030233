/*
 * Registers the mod's sound events and plays them at an entity's position. Each holder constant is
 * created at class load through the private register helpers, which build a resource location in
 * the mod's namespace and hand a supplier to the deferred register. The events are only built once
 * register(IEventBus) attaches that register to the mod event bus, which must happen during mod
 * setup. The play methods take a SoundEvent the caller has already resolved.
 */
package net.caltavan.fpapmod.util;

import net.caltavan.fpapmod.FPAPMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class SoundHelper {

    /**
     * Static fields initialize in textual order, so this register must stay above the holders;
     * otherwise their register calls would find it null.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(Registries.SOUND_EVENT, FPAPMod.MOD_ID);

    /**
     * Only this sound gets a fixed 64-block audible range; all the others use a variable range
     * scaled by volume.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> DARK_EMPOWERING = register("dark_empowering", 64.0f);
    public static final DeferredHolder<SoundEvent, SoundEvent> RAGE_INFUSION = register("rage_infusion");
    public static final DeferredHolder<SoundEvent, SoundEvent> BLOOD_HEALING = register("blood_healing");
    public static final DeferredHolder<SoundEvent, SoundEvent> DARK_HEALING = register("dark_healing");
    public static final DeferredHolder<SoundEvent, SoundEvent> MASS_DARK_HEALING = register("mass_dark_healing");
    public static final DeferredHolder<SoundEvent, SoundEvent> SBAM = register("sbam");
    public static final DeferredHolder<SoundEvent, SoundEvent> UNHOLY_IMPACT = register("unholy_impact");
    public static final DeferredHolder<SoundEvent, SoundEvent> DARK_CAST = register("dark_cast");

    private SoundHelper() {
    }

    private static DeferredHolder<SoundEvent, SoundEvent> register(String soundId) {
        // Passing null selects the variable-range branch of the two-argument overload.
        return register(soundId, null);
    }

    // A null range registers a variable-range sound, otherwise a fixed-range one.
    private static DeferredHolder<SoundEvent, SoundEvent> register(String soundId, Float fixedRange) {
        ResourceLocation location = ResourceLocation.fromNamespaceAndPath(FPAPMod.MOD_ID, soundId);
        // The supplier delays building the SoundEvent until the registry fires, and the same id
        // serves as both the registry name and the location path.
        return SOUND_EVENTS.register(soundId, () -> fixedRange == null
                ? SoundEvent.createVariableRangeEvent(location)
                : SoundEvent.createFixedRangeEvent(location, fixedRange));
    }

    public static void register(IEventBus bus) {
        SOUND_EVENTS.register(bus);
    }

    public static void playSoundEvent(Level world, Entity entity, SoundEvent sound) {
        // Uses full volume and normal pitch.
        playSoundEvent(world, entity, sound, 1.0f, 1.0f);
    }

    public static void playSoundEvent(Level world, Entity entity, SoundEvent sound, float volume, float pitch) {
        // Since the excluded player is null, no nearby player is left out, and the sound plays in
        // the players category at the entity's current coordinates.
        world.playSound((Player) null, entity.getX(), entity.getY(), entity.getZ(), sound, SoundSource.PLAYERS, volume, pitch);
    }
}
