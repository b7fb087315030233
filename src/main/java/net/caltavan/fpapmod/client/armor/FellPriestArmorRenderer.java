/*
 * Geo armor renderer for the fell priest robes. It applies one shared model to every piece and
 * tier, and chooses each piece's texture from its armor layer id.
 */
package net.caltavan.fpapmod.client.armor;

import mod.azure.azurelibarmor.common.render.armor.AzArmorRenderer;
import mod.azure.azurelibarmor.common.render.armor.AzArmorRendererConfig;

import net.caltavan.fpapmod.FPAPMod;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.spell_engine.api.item.armor.Armor;

public class FellPriestArmorRenderer extends AzArmorRenderer {

private static final ResourceLocation MODEL =
        ResourceLocation.fromNamespaceAndPath(FPAPMod.MOD_ID, "geo/fell_priest_robes.geo.json");
private static final ResourceLocation FALLBACK_TEXTURE =
        ResourceLocation.fromNamespaceAndPath(FPAPMod.MOD_ID, "textures/armor/fell_priest_robe_t1.png");

/**
 * The model lambda returns the same location for every call, so tier differences come only from
 * the texture lambda.
 */
public FellPriestArmorRenderer() {
    super(AzArmorRendererConfig.builder(
                    (entity, stack) -> MODEL,
                    (entity, stack) -> textureFor(stack, FALLBACK_TEXTURE))
            .build());
}

/**
 * Keeps only the path of the item's first layer id and places it under textures/armor in this
 * mod's namespace. A layer path "y" becomes fpapmod:textures/armor/y.png. Items that are not
 * Armor.CustomItem get the tier-one robe texture.
 */
private static ResourceLocation textureFor(ItemStack stack, ResourceLocation fallback) {
    if (stack.getItem() instanceof Armor.CustomItem armor) {
        ResourceLocation layer = armor.getFirstLayerId();
        return ResourceLocation.fromNamespaceAndPath(FPAPMod.MOD_ID,
                "textures/armor/" + layer.getPath() + ".png");
    }
    return fallback;
}
}
