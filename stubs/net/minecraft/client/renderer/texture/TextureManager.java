// Stand-in for the game's texture manager (the game is the host): loads, keeps and binds textures.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, LayeredTexture> textures = new HashMap<>();
    /** The location bound last, or null before any bind. */
    public ResourceLocation bound;

    public void func_110579_a(ResourceLocation location, LayeredTexture texture) {
        texture.load();
        textures.put(location, texture);
    }

    public LayeredTexture getTexture(ResourceLocation location) {
        return textures.get(location);
    }

    /**
     * Records only; the game loads and binds.
     */
    public void bind(ResourceLocation location) {
        bound = location;
    }
}
