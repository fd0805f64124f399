// Stand-in for the game's living entity (the game is the host): plain state that a caller sets.
package net.minecraft.entity;

public abstract class EntityLivingBase extends Entity {
    /** Body yaw in degrees, last tick's and now. */
    public float field_70760_ar;
    public float field_70761_aq;
    /** Head yaw in degrees, last tick's and now. */
    public float field_70758_at;
    public float field_70759_as;
    public float limbSwing;
    public float limbSwingAmount;
}
