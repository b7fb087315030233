// Stand-in for the game's Component: a text shown through its translation key.
package net.minecraft.network.chat;

public record Component(String translationKey) {
    public static Component translatable(String key) {
        return new Component(key);
    }
}
