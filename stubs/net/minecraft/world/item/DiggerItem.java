// Stand-in for the game's DiggerItem: a tool whose attack adds to a player's base damage and speed.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.component.ItemAttributeModifiers;

public class DiggerItem extends Item {
    public static final ResourceLocation BASE_ATTACK_DAMAGE_ID = ResourceLocation.withDefaultNamespace("base_attack_damage");
    public static final ResourceLocation BASE_ATTACK_SPEED_ID = ResourceLocation.withDefaultNamespace("base_attack_speed");

    public DiggerItem(Tier tier, Properties properties) {
        super(properties);
    }

    /** Damage: the number given plus the tier's bonus; speed: the number given. */
    public static ItemAttributeModifiers createAttributes(Tier tier, float attackDamage, float attackSpeed) {
        return baseAttackAttributes(attackDamage + tier.getAttackDamageBonus(), attackSpeed);
    }

    /** Added to a player's base attack damage and speed, as given. */
    public static ItemAttributeModifiers baseAttackAttributes(double attackDamage, double attackSpeed) {
        return ItemAttributeModifiers.EMPTY
                .withModifierAdded(Attributes.ATTACK_DAMAGE, new AttributeModifier(BASE_ATTACK_DAMAGE_ID,
                        attackDamage, AttributeModifier.Operation.ADD_VALUE))
                .withModifierAdded(Attributes.ATTACK_SPEED, new AttributeModifier(BASE_ATTACK_SPEED_ID,
                        attackSpeed, AttributeModifier.Operation.ADD_VALUE));
    }
}
