// Stand-in for AzureLib Armor's AzArmorRendererConfig: the model and texture location of a worn stack.
package mod.azure.azurelibarmor.common.render.armor;

import java.util.function.BiFunction;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class AzArmorRendererConfig {
    private final BiFunction<Entity, ItemStack, ResourceLocation> modelLocation;
    private final BiFunction<Entity, ItemStack, ResourceLocation> textureLocation;

    private AzArmorRendererConfig(BiFunction<Entity, ItemStack, ResourceLocation> modelLocation,
                                  BiFunction<Entity, ItemStack, ResourceLocation> textureLocation) {
        this.modelLocation = modelLocation;
        this.textureLocation = textureLocation;
    }

    public static Builder builder(BiFunction<Entity, ItemStack, ResourceLocation> modelLocation,
                                  BiFunction<Entity, ItemStack, ResourceLocation> textureLocation) {
        return new Builder(new AzArmorRendererConfig(modelLocation, textureLocation));
    }

    public ResourceLocation modelLocation(Entity entity, ItemStack stack) {
        return modelLocation.apply(entity, stack);
    }

    public ResourceLocation textureLocation(Entity entity, ItemStack stack) {
        return textureLocation.apply(entity, stack);
    }

    public record Builder(AzArmorRendererConfig build) {}
}
