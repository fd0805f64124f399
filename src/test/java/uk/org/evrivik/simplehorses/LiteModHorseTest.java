/*
 * Starts the mod through its LiteLoader entry on the stubs and checks its name, its version and
 * the renderer it registers for wk. Drawing a wk must bind a layered texture in the same way as a
 * horse drawn under Forge. The render map is static, so this registration stays for the rest of
 * the JVM.
 */
package uk.org.evrivik.simplehorses;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.wk;

public class LiteModHorseTest {
    /**
     * A fresh temporary folder for each test, passed to init as the config path.
     */
    @Rule
    public TemporaryFolder config = new TemporaryFolder();

    @Test
    public void liteLoaderRegistersRenderHorseForWk() throws Exception {
        LiteModHorse mod = new LiteModHorse();
        assertEquals("Simple Horses", mod.getName());
        assertEquals("1.1", mod.getVersion());
        mod.init(config.getRoot());
        // The render map is keyed on the exact class and draw looks up entity.getClass(), so a wk
        // needs its own entry and is not drawn by the EntityHorse renderer.
        RenderHorse renderer = (RenderHorse) RenderManager.field_78727_a.field_78729_o.get(wk.class);
        assertSame(RenderManager.field_78727_a, renderer.renderManager);

        wk horse = new wk();
        horse.variant = 4;
        PlayHosts.draw(horse, 0);
        TextureManager textures = Minecraft.func_71410_x().func_110434_K();
        assertEquals("simplehorses:horse/_32_", textures.bound.toString());
        assertArrayEquals(new String[] {"simplehorses:textures/entity/horse_black.png", null, null},
                textures.getTexture(textures.bound).layers);
    }
}
