/*
 * Starts the mod with an items file that overrides only the unholy staff and the tier 1 priest
 * robe, and an effects file that sets only two values. The tests check that overridden entries
 * take the file's numbers, that left-out entries keep their defaults, and that the missing effect
 * defaults are written back into effects.json.
 */
package net.caltavan.fpapmod;

import static net.caltavan.fpapmod.ModStart.item;
import static net.caltavan.fpapmod.ModStart.valueWith;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import net.caltavan.fpapmod.effect.ModEffect;
import net.caltavan.fpapmod.item.armor.Armors;
import net.caltavan.more_spell_attributes.custom.SpellSchools;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** A start with config files that change some values and lack some entries. */
class ConfigTest {
    /**
     * Every robe piece lists no attributes, which the chest corruption check relies on.
     */
    private static final String ITEMS = """
            {"weapons": {"unholy_staff": {"attack_damage": 4, "attack_speed": -3,
                "attributes": [{"attribute": "more_spell_attributes:corruption", "value": 7, "operation": "ADD_VALUE"}]}},
             "armor_sets": {"fell_priest_robe_t1": {
                "head": {"armor": 2, "attributes": []}, "chest": {"armor": 4, "attributes": []},
                "legs": {"armor": 3, "attributes": []}, "feet": {"armor": 2, "attributes": []}}}}
            """;
    /**
     * Leaves out crippling_attack_damage_malus, whose default the last assertion finds in the
     * rewritten file.
     */
    private static final String EFFECTS = """
            {"dark_empowering_level_cap": 3, "rage_attack_speed_bonus": 0.3}
            """;

    @BeforeAll
    static void start() throws IOException {
        ModStart.start(Map.of("items_v3.json", ITEMS, "effects.json", EFFECTS));
    }

    @Test
    void itemsCarryTheFilesEntriesAndTheDefaultsOfThoseItLacks() {
        var corruption = SpellSchools.CORRUPTION_ELEMENT.attributeEntry;
        assertEquals(7, valueWith(item("unholy_staff"), corruption), 1e-6);
        // The netherite staff has no entry in the file and keeps its default 5 corruption.
        assertEquals(5, valueWith(item("netherite_unholy_staff"), corruption), 1e-6);
        assertEquals(4, valueWith((Item) Armors.priestArmorSet_t1.pieces().get(1), Attributes.ARMOR), 1e-6);
        // The file's empty attribute list replaces the robe's default attributes, so no corruption
        // is left on the chest.
        assertEquals(0, valueWith((Item) Armors.priestArmorSet_t1.pieces().get(1), corruption), 1e-6);
        // The tier 1 paladin set is absent from the file and keeps its default chest armor of 6.
        assertEquals(6, valueWith((Item) Armors.paladinArmorSet_t1.pieces().get(1), Attributes.ARMOR), 1e-6);
    }

    @Test
    void effectsApplyTheFilesAmountsAndLevelCap() throws IOException {
        // With the cap at 3, amplifier 70 gives 0.3, where the default cap of 50 gives 5.0.
        assertEquals(0.3, EffectsAndSoundsTest.amounts(ModEffect.DARK_EMPOWERING.get(), 70).get(0), 1e-6);
        AttributeMap attributes = new AttributeMap(List.of(Attributes.ATTACK_DAMAGE, Attributes.ATTACK_SPEED));
        ModEffect.RAGE.get().addAttributeModifiers(attributes, 0);
        ModEffect.CRIPPLING.get().addAttributeModifiers(attributes, 0);
        // Rage's 0.3 from the file raises the base speed of 4 to 4 × 1.3 = 5.2.
        assertEquals(4 * 1.3, attributes.getInstance(Attributes.ATTACK_SPEED).getValue(), 1e-6);
        // Crippling keeps its default malus of -0.8, taking the base damage of 1 to 0.2.
        assertEquals(0.2, attributes.getInstance(Attributes.ATTACK_DAMAGE).getValue(), 1e-6);
        assertTrue(Files.readString(ModStart.CONFIG.resolve("effects.json")).contains("\"crippling_attack_damage_malus\": -0.8"));
    }
}
