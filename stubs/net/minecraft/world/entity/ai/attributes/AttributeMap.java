// Stand-in for the game's AttributeMap: the attributes an entity has, each starting at its default value.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;

public class AttributeMap {
    private final Map<Holder<Attribute>, AttributeInstance> instances = new HashMap<>();

    public AttributeMap(List<Holder<Attribute>> attributes) {
        for (Holder<Attribute> attribute : attributes) {
            instances.put(attribute, new AttributeInstance(attribute.value().defaultValue()));
        }
    }

    /** Null for an attribute the entity lacks. */
    public AttributeInstance getInstance(Holder<Attribute> attribute) {
        return instances.get(attribute);
    }
}
