/*
 * Replaces the renderer used for every EntityHorse at mod initialization, so horses are drawn with
 * RenderHorse and ModelHorse.
 */
package uk.org.evrivik.simplehorses;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.passive.EntityHorse;

@Mod(modid = "simplehorses", name="Simple Horses", version="1.0")
public class HorseMod {
    @Mod.Instance("simplehorses")
    public static HorseMod instance;

     
     @Mod.EventHandler
     public void init(FMLInitializationEvent event) {

        // Here we replace the default horse renderer
        RenderHorse render = new RenderHorse(new ModelHorse(), 0.75F);
        RenderManager.field_78727_a.field_78729_o.put(EntityHorse.class, render);
        // The new renderer is given the same RenderManager instance it was just registered in.
        render.func_76976_a(RenderManager.field_78727_a);
    }
}
