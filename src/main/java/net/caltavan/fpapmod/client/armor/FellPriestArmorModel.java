/*
 * Supplies GeckoLib with the files for drawing FellPriestArmor. The robe geometry path is fixed,
 * the texture depends on the item's material, and no animation file is given.
 */
package net.caltavan.fpapmod.client.armor;

import net.caltavan.fpapmod.item.armor.FellPriestArmor;
import net.minecraft.class_2960;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class FellPriestArmorModel extends AnimatedGeoModel<FellPriestArmor> {
    @Override
    public class_2960 getModelResource(FellPriestArmor object) {
        return new class_2960("fpapmod", "geo/fell_priest_robes.geo.json");
    }

    @Override
    public class_2960 getTextureResource(FellPriestArmor armor) {
        // A material named "cloth" resolves to textures/armor/cloth.png, so each material needs a
        // matching file.
        String texture = armor.customMaterial.name();
        return new class_2960("fpapmod", "textures/armor/" + texture + ".png");
    }

    @Override
    public class_2960 getAnimationResource(FellPriestArmor animatable) {
        return null;
    }
}
