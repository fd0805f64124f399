/*
 * Draws horses with ModelHorse, shrinking types 1 and 2, and gives each horse a texture layered
 * from a base image, an armour image and a saddle image. func_110775_a packs type or colour,
 * saddle and armour into an index into a static cache of 88 ResourceLocations. The first time an
 * index is seen, it builds a LayeredTexture from up to three paths and registers it under a
 * generated name; later lookups return the cached name. The cache is static, so all renderer
 * instances share it, while paths is per-instance scratch that is overwritten on each build.
 */
package uk.org.evrivik.simplehorses;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.texture.LayeredTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderHorse extends RenderLiving {

     private final static ResourceLocation[] list = new ResourceLocation[88]; // Cache of registered layered textures, so each combination is only built once
     /**
      * Only indices 1 to 4 are read, through textures[type], because type 0 takes its base from
      * horseTextures instead.
      */
     private final static String[] textures = {"simplehorses:textures/entity/horse_white.png", "simplehorses:textures/entity/donkey.png", "simplehorses:textures/entity/mule.png", "simplehorses:textures/entity/horse_zombie.png", "simplehorses:textures/entity/horse_skeleton.png"};
     private final static String[] horseTextures = {"simplehorses:textures/entity/horse_white.png", "simplehorses:textures/entity/horse_creamy.png", "simplehorses:textures/entity/horse_chestnut.png", "simplehorses:textures/entity/horse_brown.png", "simplehorses:textures/entity/horse_black.png", "simplehorses:textures/entity/horse_gray.png", "simplehorses:textures/entity/horse_darkbrown.png"};
     /**
      * Index 0 holds null for an unarmoured horse, so the armour layer is null as well.
      */
     private final static String[] armorTextures = {null, "simplehorses:textures/entity/horse_armor_iron.png", "simplehorses:textures/entity/horse_armor_gold.png", "simplehorses:textures/entity/horse_armor_diamond.png"};
     private String[] paths = new String[3];
     
    public RenderHorse(ModelBase par1ModelBase, float par2) 
    {
        super(par1ModelBase, par2);
    }
    
    /**
     * Handles the horse model rendering size changes.
     * */
    @Override
    protected void func_77041_b(EntityLivingBase par1EntityLivingBase, float par2)
    {
        float scale_scale = 1.0F;
        int type = ((EntityHorse)par1EntityLivingBase).func_110265_bP();

        // Type 1 is drawn at 87 percent and type 2 at 92 percent; any other type keeps full size.
        if (type == 1) {
            scale_scale *= 0.87F; 
        } else if (type == 2) {
            scale_scale *= 0.92F;
        }

        // The scale goes onto the current matrix before the superclass's own size handling runs.
        GL11.glScalef(scale_scale , scale_scale, scale_scale);
        super.func_77041_b(par1EntityLivingBase, par2);
    }
    
    /**
    * If the horse is invisible only the rotation angles are updated and nothing is drawn.
    * */
    @Override
    protected void func_77036_a(EntityLivingBase par1EntityLivingBase, float par2, float par3, float par4, float par5, float par6, float par7)
    {
        if (par1EntityLivingBase.func_82150_aj()) {
            this.field_77045_g.func_78087_a(par2, par3, par4, par5, par6, par7, par1EntityLivingBase);
        } else {
            this.func_110777_b(par1EntityLivingBase);
            this.field_77045_g.func_78088_a(par1EntityLivingBase, par2, par3, par4, par5, par6, par7); 
        }
    }
    
    /**
     * Calculates the texture-location for the horse, packing type, saddle and armor
     * into a bitmask and building the layered texture the first time it is needed.
     * */
    @Override
    protected ResourceLocation func_110775_a(Entity par1Entity)
    {
        ResourceLocation resource;
        EntityHorse horse = (EntityHorse)par1Entity;
        int type = horse.func_110265_bP(); // 0 = horse
        int color = horse.func_110202_bQ() & 0xFF; // Low byte holds the base colour
        int armor = horse.func_110241_cb();
        boolean saddled = horse.func_110257_ck();
        
        // Bits 0 and 1 hold armour (0 to 3), bit 2 holds the saddle, and the higher bits hold the
        // colour (0 to 6) or type + 6 (7 to 10). The largest index is (10 << 3) | 4 | 3 = 87. For
        // example, colour 2 with a saddle and armour 1 gives 16 | 4 | 1 = 21.
        int texture = (type == 0 ? color : type + 6) << 3 | (saddled == true ? 4 : 0) | armor;

	resource = list[texture];
	
	if (resource == null) {
            // The name is built from the index, such as horse/_21_, so each combination gets its
            // own registered texture.
            resource = new ResourceLocation("simplehorses", "horse/_"+texture+"_");
            
            // The layers go in order: base coat first, then armour, then saddle.
            paths[0] = (type == 0 ? horseTextures[color] : textures[type]);
            paths[1] = armorTextures[armor];
            paths[2] = (saddled ? "simplehorses:textures/entity/horse_saddle.png" : null);
            
            Minecraft.func_71410_x().func_110434_K().func_110579_a(resource,
                    new LayeredTexture(paths)
            );
            // The index is cached only after registration, so later calls with the same
            // combination return this name without building again.
            list[texture] = resource;
	}

	return resource;
    }
}
