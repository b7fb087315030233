/*
 * Supplies GeckoLib with the files for drawing FellPaladinArmor. The geometry path is fixed, the
 * texture depends on the item's material, and no animation file is given.
 */
package net.caltavan.fpapmod.client.armor;

import net.caltavan.fpapmod.item.armor.FellPaladinArmor;
import net.minecraft.class_2960;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class FellPaladinArmorModel extends AnimatedGeoModel<FellPaladinArmor> {
    @Override
    public class_2960 getModelResource(FellPaladinArmor object) {
        return new class_2960("fpapmod", "geo/fell_paladin_armor.geo.json");
    }

    @Override
    public class_2960 getTextureResource(FellPaladinArmor armor) {
        // A material named "steel" resolves to textures/armor/steel.png, so each material needs a
        // matching file.
        String texture = armor.customMaterial.name();
        return new class_2960("fpapmod", "textures/armor/" + texture + ".png");
    }

    @Override
    public class_2960 getAnimationResource(FellPaladinArmor animatable) {
        return null;
    }
}
