// Stand-in for the game's Tiers, with their attack damage bonus.
package net.minecraft.world.item;

public enum Tiers implements Tier {
    IRON(2.0F),
    GOLD(0.0F),
    DIAMOND(3.0F),
    NETHERITE(4.0F);

    private final float attackDamageBonus;

    Tiers(float attackDamageBonus) {
        this.attackDamageBonus = attackDamageBonus;
    }

    @Override
    public float getAttackDamageBonus() {
        return attackDamageBonus;
    }
}
