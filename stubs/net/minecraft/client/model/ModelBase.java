// Stand-in for the game's model base (the game is the host).
package net.minecraft.client.model;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public abstract class ModelBase {
    /** Texture width and height. */
    public int field_78090_t;
    public int field_78089_u;

    /** Renders the model. */
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw,
            float pitch, float scale) {
    }

    /** Sets the rotation angles. */
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float pitch,
            float scale, Entity entity) {
    }

    /** Poses the model for this frame. */
    public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks) {
    }
}
