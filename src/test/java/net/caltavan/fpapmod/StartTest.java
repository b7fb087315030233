/*
 * Starts the mod once with an empty config folder and checks what the start leaves behind: an
 * entry in each of the five registered registries, both config files written with their defaults,
 * the creative tab's name, icon and order, and an en_us.json translation for the tab and for every
 * registered item and effect.
 */
package net.caltavan.fpapmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.caltavan.fpapmod.item.ModGroup;
import net.caltavan.fpapmod.item.ModItems;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest {
    @BeforeAll
    static void start() throws IOException {
        ModStart.start(Map.of());
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(FPAPMod.MOD_ID, path);
    }

    @Test
    void everyRegisterFillsItsRegistry() {
        // One id per registry, so a register that never fires fails here.
        assertNotNull(BuiltInRegistries.ITEM.get(id("iron_halberd")));
        assertNotNull(BuiltInRegistries.MOB_EFFECT.get(id("rage")));
        assertNotNull(BuiltInRegistries.SOUND_EVENT.get(id("sbam")));
        assertNotNull(BuiltInRegistries.ARMOR_MATERIAL.get(id("fell_priest_robe_t2")));
        assertNotNull(BuiltInRegistries.CREATIVE_MODE_TAB.get(id("fallen_paladins_and_priest")));
    }

    @Test
    void firstStartWritesBothConfigFiles() throws IOException {
        // ModStart.start empties the config folder first, so both files read here were written by
        // this start.
        JsonObject items = JsonParser.parseString(Files.readString(ModStart.CONFIG.resolve("items_v3.json"))).getAsJsonObject();
        assertEquals(Set.of("unholy_staff", "netherite_unholy_staff", "starforged_unholy_staff"), items.getAsJsonObject("weapons").keySet());
        assertEquals(Set.of("fell_paladin_armor_t1", "fell_paladin_armor_t2", "fell_priest_robe_t1", "fell_priest_robe_t2"),
                items.getAsJsonObject("armor_sets").keySet());
        JsonObject effects = JsonParser.parseString(Files.readString(ModStart.CONFIG.resolve("effects.json"))).getAsJsonObject();
        // The default level cap, on which EffectsAndSoundsTest's expected 5.0 at amplifier 70
        // depends.
        assertEquals(50, effects.get("dark_empowering_level_cap").getAsInt());
    }

    @Test
    void creativeTabShowsTheMeleeWeaponsThenWhatTheOtherRegistersAdded() {
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(ModGroup.KEY.location());
        assertEquals("itemGroup.fpapmod.fell_paladins_and_priests", tab.getDisplayName().translationKey());
        assertSame(ModItems.DIAMOND_BATTLE_AXE.get(), tab.getIconItem().getItem());
        List<String> shown = tab.getDisplayItems().stream().map(item -> BuiltInRegistries.ITEM.getKey(item).getPath()).toList();
        List<String> melee = new ArrayList<>();
        // Weapon kind is the outer loop and material the inner, so the tab must list all five
        // claymores, then all five battle axes, then all five halberds, iron first.
        for (String weapon : List.of("contorted_claymore", "battle_axe", "halberd")) {
            for (String material : List.of("iron", "gold", "diamond", "netherite", "ender_dragonsteel")) {
                melee.add(material + "_" + weapon);
            }
        }
        assertEquals(melee, shown.subList(0, 15));
        // Past the first 15 only presence and the total of 36 are checked, not order.
        assertEquals(15 + 16 + 3 + 2, shown.size());
        assertTrue(shown.containsAll(List.of("starforged_unholy_staff", "fell_priest_robe_t2_boots", "fell_priest_spell_book")));
    }

    @Test
    void langNamesTheTabAndEveryRegisteredItemAndEffect() throws IOException {
        JsonObject lang;
        // The lang file comes from the test classpath; a missing file gives a null stream and the
        // reader throws.
        try (var reader = new InputStreamReader(getClass().getResourceAsStream("/assets/fpapmod/lang/en_us.json"))) {
            lang = JsonParser.parseReader(reader).getAsJsonObject();
        }
        assertTrue(lang.has("itemGroup.fpapmod.fell_paladins_and_priests"));
        // Keys are built from each registry path with the fpapmod prefix, so every registered item
        // and effect needs one, whatever namespace it was registered under.
        BuiltInRegistries.ITEM.entries().keySet().forEach(item -> assertTrue(lang.has("item.fpapmod." + item.getPath()), item.toString()));
        BuiltInRegistries.MOB_EFFECT.entries().keySet().forEach(effect -> assertTrue(lang.has("effect.fpapmod." + effect.getPath()), effect.toString()));
    }
}
