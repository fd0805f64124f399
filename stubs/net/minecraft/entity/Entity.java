// Stand-in for the game's entity (the game is the host): plain state that a caller sets.
package net.minecraft.entity;

public abstract class Entity {
    /** Ticks lived. */
    public int field_70173_aa;
    /** Pitch in degrees, last tick's and now. */
    public float field_70127_C;
    public float field_70125_A;
    public boolean invisible;

    public boolean func_82150_aj() {
        return invisible;
    }
}
