/*
 * Runs Forge's start-up and then LiteLoader's in one JVM and prints the renderer class each one
 * registered. It then draws five sample horses and prints the texture each bound, with that
 * texture's layers. The tests also use draw: it clears the bound texture and then calls the
 * renderer that the shared manager holds for the entity's exact class, at the origin with yaw 0.
 * Forge's init runs first, so the GL window is made there.
 */
package uk.org.evrivik.simplehorses;

import java.nio.file.Files;
import java.util.Arrays;

import cpw.mods.fml.common.event.FMLInitializationEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.util.ResourceLocation;

import unnamed.wk;

/**
 * Plays the hosts that start the mod on the stand-ins of stubs/: Forge and LiteLoader load it,
 * then the game draws a few horses through the renderers that they registered.
 */
public class PlayHosts {
    public static void main(String[] args) throws Exception {
        HorseMod.instance = new HorseMod();
        HorseMod.instance.init(new FMLInitializationEvent());
        System.out.println("Forge: EntityHorse is drawn by "
                + RenderManager.field_78727_a.field_78729_o.get(EntityHorse.class).getClass().getSimpleName());

        LiteModHorse lite = new LiteModHorse();
        System.out.println("LiteLoader: " + lite.getName() + " " + lite.getVersion());
        lite.init(Files.createTempDirectory("liteloader").toFile());
        System.out.println("LiteLoader: wk is drawn by "
                + RenderManager.field_78727_a.field_78729_o.get(wk.class).getClass().getSimpleName());

        EntityHorse chestnut = new EntityHorse();
        chestnut.variant = 2;
        chestnut.saddled = true;
        chestnut.armor = 3;
        show("saddled chestnut horse in diamond armour", chestnut);
        EntityHorse foal = new EntityHorse();
        foal.grown = false;
        foal.size = 0.5F;
        show("foal", foal);
        EntityHorse mule = new EntityHorse();
        mule.type = 2;
        mule.chested = true;
        show("mule with a chest", mule);
        EntityHorse donkey = new EntityHorse();
        donkey.type = 1;
        donkey.invisible = true;
        // Invisible, so show prints "nothing bound".
        show("invisible donkey", donkey);
        wk horse = new wk();
        horse.variant = 4;
        show("wk", horse);
    }

    /** Draws the entity as the game does, through the renderer registered for its class. */
    static void draw(Entity entity, float partialTicks) {
        // Clearing the texture first means a draw that binds nothing leaves null behind, not the
        // texture from the previous draw.
        Minecraft.func_71410_x().func_110434_K().bound = null;
        // A class with no registered renderer gives null here and a NullPointerException on the
        // call.
        RenderManager.field_78727_a.field_78729_o.get(entity.getClass()).func_76986_a(entity, 0, 0, 0, 0, partialTicks);
    }

    private static void show(String what, Entity horse) {
        draw(horse, 0);
        TextureManager textures = Minecraft.func_71410_x().func_110434_K();
        ResourceLocation bound = textures.bound;
        System.out.println(what + ": " + (bound == null ? "nothing bound"
                : bound + " " + Arrays.toString(textures.getTexture(bound).layers)));
    }
}
