// Stand-in for the game's layered texture (the game is the host): draws its images one over another.
package net.minecraft.client.renderer.texture;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

public class LayeredTexture {
    /** The layer names, bottom first; a null name is no layer. */
    public final String[] layers;
    /** The layers drawn together, once loaded. */
    public BufferedImage image;

    public LayeredTexture(String... layers) {
        this.layers = layers.clone();
    }

    void load() {
        for (String name : layers) {
            if (name == null) {
                continue;
            }
            ResourceLocation location = new ResourceLocation(name);
            String path = "/assets/" + location.domain + "/" + location.path;
            // From the classpath, not resource packs.
            try (InputStream in = LayeredTexture.class.getResourceAsStream(path)) {
                if (in == null) {
                    // The game logs a failed load instead of throwing.
                    throw new IllegalStateException("missing texture " + path);
                }
                BufferedImage layer = ImageIO.read(in);
                if (image == null) {
                    image = new BufferedImage(layer.getWidth(), layer.getHeight(), BufferedImage.TYPE_INT_ARGB);
                }
                Graphics2D g = image.createGraphics();
                g.drawImage(layer, 0, 0, null);
                g.dispose();
            } catch (IOException e) {
                throw new UncheckedIOException(path, e);
            }
        }
    }
}
