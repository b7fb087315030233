// Replacement for Spell Power's SpellPowerMechanics: the spell haste attribute, registered under its id.
package net.spell_power.api;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;

public final class SpellPowerMechanics {
    /** In percent of the normal casting speed. */
    public static final Mechanic HASTE = new Mechanic("haste", 100.0);

    public static final class Mechanic {
        public final ResourceLocation id;
        public final Holder<Attribute> attributeEntry;

        Mechanic(String name, double defaultValue) {
            this.id = ResourceLocation.fromNamespaceAndPath("spell_power", name);
            this.attributeEntry = BuiltInRegistries.ATTRIBUTE.register(id, new Attribute("attribute.name.spell_power." + name, defaultValue));
        }
    }

    private SpellPowerMechanics() {}
}
