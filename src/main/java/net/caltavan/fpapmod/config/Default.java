/*
 * Default equipment config, filled in a static initializer with the default weapon entries from
 * ModStaffs and the default armor-set entries from Armors.
 */
package net.caltavan.fpapmod.config;

import net.caltavan.fpapmod.item.ModStaffs;
import net.caltavan.fpapmod.item.armor.Armors;
import net.spell_engine.api.config.ConfigFile;

public class Default {
public static final ConfigFile.Equipment itemConfig = new ConfigFile.Equipment();
static {
    itemConfig.weapons.putAll(ModStaffs.defaultConfigs());
    itemConfig.armor_sets.putAll(Armors.defaultConfigs());
}
}
