// Stand-in for AzureLib Armor's AzArmorRendererRegistry: the renderer of each armor item.
package mod.azure.azurelibarmor.common.render.armor;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;

public final class AzArmorRendererRegistry {
    private static final Map<Item, Supplier<AzArmorRenderer>> RENDERERS = new HashMap<>();

    public static void register(Supplier<AzArmorRenderer> renderer, Item item, Item... items) {
        RENDERERS.put(item, renderer);
        for (Item other : items) {
            RENDERERS.put(other, renderer);
        }
    }

    /** A new renderer from the supplier registered for the item, or null. */
    public static AzArmorRenderer getOrNull(Item item) {
        Supplier<AzArmorRenderer> renderer = RENDERERS.get(item);
        return renderer == null ? null : renderer.get();
    }

    private AzArmorRendererRegistry() {}
}
