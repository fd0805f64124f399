// Stand-in for the game's horse entity (the game is the host): plain state that a caller sets.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;

public class EntityHorse extends EntityLivingBase {
    /** 0 horse, 1 donkey, 2 mule, 3 zombie, 4 skeleton. */
    public int type;
    /** The colour in the low byte. */
    public int variant;
    /** 0 none, 1 iron, 2 gold, 3 diamond. */
    public int armor;
    public boolean saddled;
    public boolean chested;
    /** False for a foal. */
    public boolean grown = true;
    public float size = 1.0F;
    public float grazing;
    public float rearing;
    /** Tail counter: the tail wags while it is not 0. */
    public int field_110278_bp;

    public int func_110265_bP() {
        return type;
    }

    public int func_110202_bQ() {
        return variant;
    }

    public int func_110241_cb() {
        return armor;
    }

    public boolean func_110257_ck() {
        return saddled;
    }

    public boolean func_110261_ca() {
        return chested;
    }

    public boolean func_110228_bR() {
        return grown;
    }

    public float func_110254_bY() {
        return size;
    }

    /**
     * The game interpolates by partialTicks; this ignores it, as does func_110223_p.
     */
    public float func_110258_o(float partialTicks) {
        return grazing;
    }

    public float func_110223_p(float partialTicks) {
        return rearing;
    }
}
