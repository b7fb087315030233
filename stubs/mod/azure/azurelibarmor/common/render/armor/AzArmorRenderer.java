// Stand-in for AzureLib Armor's AzArmorRenderer: it draws nothing, its config resolves the model and texture.
package mod.azure.azurelibarmor.common.render.armor;

public class AzArmorRenderer {
    private final AzArmorRendererConfig config;

    public AzArmorRenderer(AzArmorRendererConfig config) {
        this.config = config;
    }

    public AzArmorRendererConfig config() {
        return config;
    }
}
