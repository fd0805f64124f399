// Stand-in for LiteLoader's utilities (LiteLoader is the host loader): only renderer registration.
package com.mumfrey.liteloader.util;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

public final class ModUtilities {
    private ModUtilities() {
    }

    /** Draws every entity of that class with the renderer, tied to the shared render manager. */
    public static void addRenderer(Class<? extends Entity> entityClass, Render renderer) {
        RenderManager.field_78727_a.field_78729_o.put(entityClass, renderer);
        renderer.func_76976_a(RenderManager.field_78727_a);
    }
}
