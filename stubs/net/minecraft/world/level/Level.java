// Stand-in for the game's Level: keeps the sounds played in it, once for each listener that hears them.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class Level {
    public final List<Player> players = new ArrayList<>();
    public final List<PlayedSound> playedSounds = new ArrayList<>();

    public record PlayedSound(Player listener, double x, double y, double z, SoundEvent sound, SoundSource source,
                              float volume, float pitch) {}

    /** Every player in the level but except hears it. */
    public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source,
                          float volume, float pitch) {
        for (Player listener : players) {
            if (listener != except) {
                playedSounds.add(new PlayedSound(listener, x, y, z, sound, source, volume, pitch));
            }
        }
    }
}
