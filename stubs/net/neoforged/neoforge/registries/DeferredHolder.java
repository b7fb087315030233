// Stand-in for NeoForge's DeferredHolder: looks its value up in the registry once that has been filled.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<? extends Registry<R>> registryKey;
    private final ResourceLocation id;

    protected DeferredHolder(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
        this.registryKey = registryKey;
        this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // Looks the id up on every call, where NeoForge's holder binds once and keeps the
        // registry's holder.
        R value = BuiltInRegistries.get(registryKey).get(id);
        if (value == null) throw new NullPointerException("Not registered yet: " + id);
        return (T) value;
    }

    @Override
    public R value() {
        return get();
    }

    public ResourceLocation getId() {
        return id;
    }
}
