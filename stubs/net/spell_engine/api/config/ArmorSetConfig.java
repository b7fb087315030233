// Replacement for Spell Engine's ArmorSetConfig: the armor and attribute modifiers of each piece of a set.
package net.spell_engine.api.config;

import java.util.ArrayList;
import java.util.List;

public class ArmorSetConfig {
    public Piece head;
    public Piece chest;
    public Piece legs;
    public Piece feet;

    public static ArmorSetConfig with(Piece head, Piece chest, Piece legs, Piece feet) {
        ArmorSetConfig config = new ArmorSetConfig();
        config.head = head;
        config.chest = chest;
        config.legs = legs;
        config.feet = feet;
        return config;
    }

    public static class Piece {
        public float armor;
        public List<AttributeModifier> attributes = new ArrayList<>();

        public Piece(float armor) {
            this.armor = armor;
        }

        public Piece addAll(List<AttributeModifier> modifiers) {
            attributes.addAll(modifiers);
            return this;
        }
    }
}
