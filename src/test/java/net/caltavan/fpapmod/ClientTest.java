/*
 * Starts the mod once for the class with an empty config folder and checks that every piece of the
 * four armor sets has an AzureLib armor renderer. It then resolves model and texture locations
 * through a renderer's config and requires each named file to exist under /assets on the test
 * classpath, so a matching string alone does not pass.
 */
package net.caltavan.fpapmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import mod.azure.azurelibarmor.common.render.armor.AzArmorRendererConfig;
import mod.azure.azurelibarmor.common.render.armor.AzArmorRendererRegistry;
import net.caltavan.fpapmod.item.armor.Armors;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientTest {
    @BeforeAll
    static void start() throws IOException {
        ModStart.start(Map.of());
    }

    /** Resolves a location for the piece's renderer and checks that the resources hold its file. */
    private static String resolve(Item piece, Item worn, boolean texture) {
        // A piece with no renderer gives null here, and config() would then throw; the test's
        // first loop asserts every piece is registered before any call reaches this line.
        AzArmorRendererConfig config = AzArmorRendererRegistry.getOrNull(piece).config();
        ItemStack stack = new ItemStack(worn);
        ResourceLocation location = texture ? config.textureLocation(null, stack) : config.modelLocation(null, stack);
        // The location becomes a classpath path: fpapmod:geo/fell_paladin_armor.geo.json is looked
        // up as /assets/fpapmod/geo/fell_paladin_armor.geo.json, and the failure message names the
        // location.
        assertNotNull(ClientTest.class.getResource("/assets/" + location.getNamespace() + "/" + location.getPath()), location.toString());
        return location.toString();
    }

    @Test
    void clientSetupGivesEveryArmorPieceItsSetsModelAndTexture() {
        for (var set : List.of(Armors.paladinArmorSet_t1, Armors.paladinArmorSet_t2, Armors.priestArmorSet_t1, Armors.priestArmorSet_t2)) {
            for (Object piece : set.pieces()) {
                assertNotNull(AzArmorRendererRegistry.getOrNull((Item) piece));
            }
        }
        Item paladinT2 = (Item) Armors.paladinArmorSet_t2.pieces().get(2);
        assertEquals("fpapmod:textures/armor/fell_paladin_armor_t2.png", resolve(paladinT2, paladinT2, true));
        assertEquals("fpapmod:geo/fell_paladin_armor.geo.json", resolve(paladinT2, paladinT2, false));
        Item priestT1 = (Item) Armors.priestArmorSet_t1.pieces().get(0);
        assertEquals("fpapmod:textures/armor/fell_priest_robe_t1.png", resolve(priestT1, priestT1, true));
        assertEquals("fpapmod:geo/fell_priest_robes.geo.json", resolve(priestT1, priestT1, false));
        Item priestT2 = (Item) Armors.priestArmorSet_t2.pieces().get(3);
        assertEquals("fpapmod:textures/armor/fell_priest_robe_t2.png", resolve(priestT2, priestT2, true));

        // The tier 2 renderers are handed an iron ingot stack and fall back to their tier 1
        // textures, so the texture follows the stack's item, not the piece the renderer was
        // registered for.
        assertEquals("fpapmod:textures/armor/fell_paladin_armor_t1.png", resolve(paladinT2, Items.IRON_INGOT, true));
        assertEquals("fpapmod:textures/armor/fell_priest_robe_t1.png", resolve(priestT2, Items.IRON_INGOT, true));
    }
}
