// Stand-in for the game's renderer of living entities (the game is the host): draws a model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

import org.lwjgl.opengl.GL11;

public abstract class RenderLiving extends Render {
    protected ModelBase field_77045_g;
    public float shadowSize;

    public RenderLiving(ModelBase model, float shadowSize) {
        this.field_77045_g = model;
        this.shadowSize = shadowSize;
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        EntityLivingBase living = (EntityLivingBase) entity;
        // Only a push and a translate happen here. The game's renderer also turns the model by
        // body yaw and flips it upside down, so the matrices noted in tests differ from the
        // game's.
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y, (float) z);
        func_77041_b(living, partialTicks);
        field_77045_g.func_78086_a(living, living.limbSwing, living.limbSwingAmount, partialTicks);
        func_77036_a(living, living.limbSwing, living.limbSwingAmount, living.field_70173_aa + partialTicks,
                living.field_70759_as - living.field_70761_aq, living.field_70125_A, 0.0625F);
        GL11.glPopMatrix();
    }

    /** Scales the entity before it is drawn. */
    protected void func_77041_b(EntityLivingBase entity, float partialTicks) {
    }

    /** Binds the texture and renders the model. */
    protected void func_77036_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float ageInTicks,
            float headYaw, float pitch, float scale) {
        func_110777_b(entity);
        field_77045_g.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, pitch, scale);
    }
}
