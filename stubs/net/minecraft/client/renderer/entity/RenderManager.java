// Stand-in for the game's render manager (the game is the host): which renderer draws which entity class.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * Starts empty, unlike the game's, which maps every entity class.
 */
public class RenderManager {
    /** The shared manager. */
    public static final RenderManager field_78727_a = new RenderManager();
    /** Entity class to the renderer that draws it. */
    public final Map<Class<? extends Entity>, Render> field_78729_o = new HashMap<>();
}
