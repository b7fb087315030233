// Stand-in for the game's Registry: its entries by id, in the order they were registered.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    private final Map<ResourceLocation, Holder<T>> holders = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    /** A second value under the same id replaces the first and keeps its place. */
    public Holder<T> register(ResourceLocation id, T value) {
        entries.put(id, value);
        return holders.computeIfAbsent(id, key -> () -> entries.get(key));
    }

    public T get(ResourceLocation id) {
        return entries.get(id);
    }

    public Holder<T> getHolder(ResourceLocation id) {
        return holders.get(id);
    }

    public ResourceLocation getKey(T value) {
        for (var entry : entries.entrySet()) {
            if (entry.getValue() == value) return entry.getKey();
        }
        return null;
    }

    public Map<ResourceLocation, T> entries() {
        return entries;
    }
}
