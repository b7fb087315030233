// Replacement for the more_spell_attributes mod's SpellSchools: the spell power attributes of its schools.
package net.caltavan.more_spell_attributes.custom;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;

public final class SpellSchools {
    public static final School CORRUPTION_ELEMENT = new School("corruption");
    public static final School BLOOD_ELEMENT = new School("blood");

    public static final class School {
        public final ResourceLocation id;
        public final Holder<Attribute> attributeEntry;

        School(String name) {
            this.id = ResourceLocation.fromNamespaceAndPath("more_spell_attributes", name);
            this.attributeEntry = BuiltInRegistries.ATTRIBUTE.register(id, new Attribute("attribute.name.more_spell_attributes." + name, 0.0));
        }
    }

    private SpellSchools() {}
}
