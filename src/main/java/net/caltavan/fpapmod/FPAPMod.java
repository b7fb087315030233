/*
 * Mod entry point that loads two config files and hooks every content register into the mod event
 * bus. Both config managers are static, so they exist before the constructor runs. The constructor
 * refreshes them first because the effect suppliers in ModEffect read effectsConfig values, and
 * the staff and armor registration read itemConfig values. After the deferred registers are
 * attached, the loaded weapon and armor maps go to ModStaffs and Armors, and only then is the item
 * config saved.
 */
package net.caltavan.fpapmod;

import net.caltavan.fpapmod.config.Default;
import net.caltavan.fpapmod.config.EffectsConfig;
import net.caltavan.fpapmod.effect.ModEffect;
import net.caltavan.fpapmod.item.FellBooks;
import net.caltavan.fpapmod.item.ModGroup;
import net.caltavan.fpapmod.item.ModItems;
import net.caltavan.fpapmod.item.ModStaffs;
import net.caltavan.fpapmod.item.armor.Armors;
import net.caltavan.fpapmod.util.SoundHelper;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.spell_engine.api.config.ConfigFile;
import net.tiny_config.ConfigManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(FPAPMod.MOD_ID)
public class FPAPMod {

public static final String NAMESPACE = "fallen_paladins_and_priests";
public static final String MOD_ID = "fpapmod";
public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

/**
 * Starts from Default.itemConfig and is stored as "items_v3" in the NAMESPACE directory, not under
 * MOD_ID.
 */
public static final ConfigManager<ConfigFile.Equipment> itemConfig
        = new ConfigManager<>("items_v3", Default.itemConfig)
        .builder()
        .setDirectory(NAMESPACE)
        .sanitize(true)
        .build();

public static final ConfigManager<EffectsConfig> effectsConfig
        = new ConfigManager<>("effects", new EffectsConfig())
        .builder()
        .setDirectory(NAMESPACE)
        .sanitize(true)
        .build();

public FPAPMod(IEventBus modEventBus) {
    itemConfig.refresh();
    effectsConfig.refresh();

    ModGroup.register(modEventBus);
    ModItems.register(modEventBus);
    Armors.register(modEventBus);
    ModStaffs.register(modEventBus);
    FellBooks.register(modEventBus);
    ModEffect.register(modEventBus);
    SoundHelper.register(modEventBus);

    // This second round of register calls takes the config maps rather than the event bus, so it
    // can only run after refresh has loaded them.
    ModStaffs.register(itemConfig.value.weapons);
    Armors.register(itemConfig.value.armor_sets);

    // Saving comes after both register calls have read itemConfig.value, so the file is written
    // from the same values they used.
    itemConfig.save();
}
}
