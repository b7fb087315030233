package net.caltavan.fpapmod;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.StandInLoader;

/**
 * Starts the mod on the stand-in loader, as the game does, from a config folder that holds only the
 * files given.
 */
final class ModStart {
    static final Path CONFIG = Path.of("config", FPAPMod.NAMESPACE);

    static IEventBus start(Map<String, String> configFiles) throws IOException {
        Files.createDirectories(CONFIG);
        try (var files = Files.list(CONFIG)) {
            for (Path file : files.toList()) Files.delete(file);
        }
        for (var file : configFiles.entrySet()) Files.writeString(CONFIG.resolve(file.getKey()), file.getValue());
        return StandInLoader.start();
    }

    static Item item(String path) {
        return BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(FPAPMod.MOD_ID, path));
    }

    /** The attribute's value on an entity that starts at the attribute's default and holds or wears the item. */
    static double valueWith(Item item, Holder<Attribute> attribute) {
        AttributeMap attributes = new AttributeMap(List.of(attribute));
        for (var entry : item.getDefaultAttributeModifiers().modifiers()) {
            if (entry.attribute() == attribute) attributes.getInstance(attribute).addOrReplacePermanentModifier(entry.modifier());
        }
        return attributes.getInstance(attribute).getValue();
    }

    private ModStart() {}
}
