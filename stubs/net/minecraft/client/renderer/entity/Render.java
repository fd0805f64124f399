// Stand-in for the game's entity renderer (the game is the host).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render {
    public RenderManager renderManager;

    public void func_76976_a(RenderManager manager) {
        renderManager = manager;
    }

    /** Draws the entity at x, y, z. */
    public abstract void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks);

    /** The entity's texture. */
    protected abstract ResourceLocation func_110775_a(Entity entity);

    /** Binds the entity's texture. */
    protected void func_110777_b(Entity entity) {
        Minecraft.func_71410_x().func_110434_K().bind(func_110775_a(entity));
    }
}
