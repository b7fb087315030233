// Stand-in for the game's Entity: a position.
package net.minecraft.world.entity;

public class Entity {
    private final double x;
    private final double y;
    private final double z;

    /**
     * Takes a fixed position here, where the game's Entity is built from a type and a level.
     */
    public Entity(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }
}
