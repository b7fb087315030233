/*
 * Checks three mob effects through the modifiers they put on a bare AttributeMap and take off
 * again, and checks the mod's sounds through the registry and a level that records what is played.
 * The mod starts once for the class with an empty config folder, so the effects use their default
 * amounts and level cap.
 */
package net.caltavan.fpapmod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.caltavan.fpapmod.effect.ModEffect;
import net.caltavan.fpapmod.util.SoundHelper;
import net.caltavan.more_spell_attributes.custom.SpellSchools;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.spell_power.api.SpellPowerMechanics;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EffectsAndSoundsTest {
    @BeforeAll
    static void start() throws IOException {
        ModStart.start(Map.of());
    }

    /**
     * Collects the amounts in the order createModifiers hands them over; ConfigTest uses it too,
     * and both read index 0 as the first modifier.
     */
    static List<Double> amounts(MobEffect effect, int amplifier) {
        List<Double> amounts = new ArrayList<>();
        effect.createModifiers(amplifier, (attribute, modifier) -> amounts.add(modifier.amount()));
        return amounts;
    }

    @Test
    void darkEmpoweringAddsCorruptionSpellPowerPerLevelUpToTheLevelCap() {
        MobEffect darkEmpowering = ModEffect.DARK_EMPOWERING.get();
        // The expected values fit 0.1 per level with level = amplifier + 1: amplifier 70 passes
        // the default cap of 50 and gives 50 × 0.1 = 5.0, and amplifier 1 below gives 0.2, so the
        // staff's 4 becomes 4 × 1.2 = 4.8.
        assertEquals(5.0, amounts(darkEmpowering, 70).get(0), 1e-6);
        Holder<Attribute> corruption = SpellSchools.CORRUPTION_ELEMENT.attributeEntry;
        AttributeMap attributes = new AttributeMap(List.of(corruption, SpellPowerMechanics.HASTE.attributeEntry));
        // A permanent modifier of 4 gives the effect a base to scale; after removal the corruption
        // value is back at these 4.
        attributes.getInstance(corruption).addOrReplacePermanentModifier(
                new AttributeModifier(ResourceLocation.fromNamespaceAndPath("test", "staff"), 4, AttributeModifier.Operation.ADD_VALUE));
        darkEmpowering.addAttributeModifiers(attributes, 1);
        assertEquals(4 * 1.2, attributes.getInstance(corruption).getValue(), 1e-6);
        assertEquals(100, attributes.getInstance(SpellPowerMechanics.HASTE.attributeEntry).getValue(), 1e-6);
        darkEmpowering.removeAttributeModifiers(attributes);
        assertEquals(4, attributes.getInstance(corruption).getValue(), 1e-6);
    }

    @Test
    void cripplingAndRageChangeAttackDamageAndSpeedUntilRemoved() {
        AttributeMap attributes = new AttributeMap(List.of(Attributes.ATTACK_DAMAGE, Attributes.ATTACK_SPEED));
        ModEffect.CRIPPLING.get().addAttributeModifiers(attributes, 0);
        ModEffect.RAGE.get().addAttributeModifiers(attributes, 0);
        // From the bases of 1 damage and 4 speed, crippling leaves 0.2 and rage gives 4.4, which
        // is 4 × 1.1, the rise that ConfigTest's bonus of 0.3 turns into 4 × 1.3.
        assertEquals(0.2, attributes.getInstance(Attributes.ATTACK_DAMAGE).getValue(), 1e-6);
        assertEquals(4.4, attributes.getInstance(Attributes.ATTACK_SPEED).getValue(), 1e-6);
        ModEffect.CRIPPLING.get().removeAttributeModifiers(attributes);
        ModEffect.RAGE.get().removeAttributeModifiers(attributes);
        assertEquals(1, attributes.getInstance(Attributes.ATTACK_DAMAGE).getValue(), 1e-6);
        assertEquals(4, attributes.getInstance(Attributes.ATTACK_SPEED).getValue(), 1e-6);
    }

    @Test
    void anAttributeTheEntityLacksIsSkipped() {
        // Only attack speed is in the map, so the attributes of dark empowering and crippling that
        // the other tests read are missing; adding and removing must pass over them without
        // throwing and leave speed at 4.
        AttributeMap attributes = new AttributeMap(List.of(Attributes.ATTACK_SPEED));
        ModEffect.DARK_EMPOWERING.get().addAttributeModifiers(attributes, 0);
        ModEffect.CRIPPLING.get().addAttributeModifiers(attributes, 0);
        ModEffect.DARK_EMPOWERING.get().removeAttributeModifiers(attributes);
        assertEquals(4, attributes.getInstance(Attributes.ATTACK_SPEED).getValue(), 1e-6);
    }

    @Test
    void soundsAreRegisteredAndPlayedAtTheEntityForEveryListener() {
        // Eight is the whole sound registry; registering an id that is already present replaces
        // the value in place, so the count holds even when other test classes started the mod
        // earlier in the same run.
        assertEquals(8, BuiltInRegistries.SOUND_EVENT.entries().size());
        assertEquals(Optional.of(64.0f), SoundHelper.DARK_EMPOWERING.get().fixedRange());
        assertEquals(Optional.empty(), SoundHelper.DARK_CAST.get().fixedRange());

        Level level = new Level();
        Player listener = new Player(0, 0, 0);
        level.players.add(listener);
        SoundEvent sound = SoundHelper.UNHOLY_IMPACT.get();
        SoundHelper.playSoundEvent(level, new Entity(1, 2, 3), sound);
        // One record for the one listener, placed at the entity's 1, 2, 3 rather than the
        // listener's 0, 0, 0, on the players source at volume and pitch 1.
        assertEquals(List.of(new Level.PlayedSound(listener, 1, 2, 3, sound, SoundSource.PLAYERS, 1.0f, 1.0f)), level.playedSounds);
    }
}
