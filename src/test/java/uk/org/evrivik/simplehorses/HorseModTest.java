/*
 * Loads the mod through its Forge entry on the stubs and reads the RenderHorse it registered,
 * along with that renderer's ModelHorse, by reflection. Each test then draws a horse and checks
 * what the draw left behind: the bound texture name and its layers, the angles and pivots of the
 * parts, and the model-view matrix each part was drawn under. Setup runs once for the class, so
 * all tests share one renderer, one model and one texture manager. Part state carries over from
 * one draw to the next, except the noted matrices, which draw clears.
 */
package uk.org.evrivik.simplehorses;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import cpw.mods.fml.common.event.FMLInitializationEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.LayeredTexture;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.passive.EntityHorse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

/** Loads the mod as Forge does and draws horses through the renderer it registered. */
public class HorseModTest {
    /**
     * Prefix of the layer names as they are stored in a built LayeredTexture.
     */
    private static final String ENTITY = "simplehorses:textures/entity/";
    /**
     * Tolerance for float checks, since the angles and matrices are computed in float through sine
     * and cosine.
     */
    private static final float EPS = 1e-4F;
    /**
     * These are set once in loadUnderForge and then read by every test, so no test should replace
     * them.
     */
    private static RenderHorse renderer;
    private static ModelHorse model;
    private static TextureManager textures;

    @BeforeClass
    public static void loadUnderForge() throws Exception {
        // The first call to the client makes the hidden GL window and makes its context current on
        // this thread, which the GL matrix calls in later draws need.
        textures = Minecraft.func_71410_x().func_110434_K();
        // Matches Forge, which fills the instance field before it calls the mod's init handler.
        HorseMod.instance = new HorseMod();
        HorseMod.instance.init(new FMLInitializationEvent());
        // The render map is static and keyed on the exact class, so this registration stays for
        // the whole JVM. The cast fails if something other than a RenderHorse is registered.
        renderer = (RenderHorse) RenderManager.field_78727_a.field_78729_o.get(EntityHorse.class);
        // The model field is protected in RenderLiving, so it can only be read through reflection.
        Field field = RenderLiving.class.getDeclaredField("field_77045_g");
        field.setAccessible(true);
        model = (ModelHorse) field.get(renderer);
    }

    /**
     * Looks up a ModelHorse part by its field name. Renaming a part in ModelHorse makes
     * getDeclaredField throw NoSuchFieldException here.
     */
    private static ModelRenderer part(String name) throws Exception {
        Field field = ModelHorse.class.getDeclaredField(name);
        field.setAccessible(true);
        return (ModelRenderer) field.get(model);
    }

    /** Draws through the registered renderer, with no part noted as drawn beforehand. */
    private static void draw(EntityHorse horse, float partialTicks) throws Exception {
        // The stub part records its matrix only when it is drawn and shown, so clearing every
        // declared part first means a null after the draw proves that part was skipped or hidden.
        for (Field field : ModelHorse.class.getDeclaredFields()) {
            if (field.getType() == ModelRenderer.class) {
                part(field.getName()).drawnUnder = null;
            }
        }
        PlayHosts.draw(horse, partialTicks);
    }

    @Test
    public void forgeRegistersOneRendererTiedToTheSharedManager() {
        // The renderer must be tied to the one shared manager, not to a new one.
        assertSame(RenderManager.field_78727_a, renderer.renderManager);
        assertEquals(0.75F, renderer.shadowSize, 0F);
    }

    @Test
    public void textureIndexPacksColourSaddleAndArmourAndIsBuiltOnce() throws Exception {
        EntityHorse horse = new EntityHorse();
        // The high byte 03 must not change the result, because only the low byte is the colour.
        horse.variant = 0x0302; // chestnut in the low byte
        horse.saddled = true;
        horse.armor = 3;
        draw(horse, 0);
        // The whole name is compared as text, so any change to how the name is built breaks this
        // line even if the layers stay right.
        assertEquals("simplehorses:horse/_23_", textures.bound.toString());
        // Layers are listed bottom first: coat, then armour, then saddle.
        LayeredTexture built = textures.getTexture(textures.bound);
        assertArrayEquals(new String[] {ENTITY + "horse_chestnut.png", ENTITY + "horse_armor_diamond.png",
                ENTITY + "horse_saddle.png"}, built.layers);
        // A second draw of the same horse must reuse the texture already in the manager.
        // assertSame fails if a new texture was built and registered under the same name.
        draw(horse, 0);
        assertSame(built, textures.getTexture(textures.bound));

        EntityHorse mule = new EntityHorse();
        mule.type = 2;
        mule.variant = 5;
        draw(mule, 0);
        assertEquals("simplehorses:horse/_64_", textures.bound.toString());
        // The null entries are empty slots that LayeredTexture skips. A mule gets only its own
        // coat, whatever its variant.
        assertArrayEquals(new String[] {ENTITY + "mule.png", null, null}, textures.getTexture(textures.bound).layers);
    }

    @Test
    public void sizeByType() throws Exception {
        // Scale for types 0, 1 and 2 (horse, donkey and mule), checked on the body part.
        float[] expected = {1.0F, 0.87F, 0.92F};
        for (int type = 0; type < expected.length; type++) {
            EntityHorse horse = new EntityHorse();
            horse.type = type;
            draw(horse, 0);
            // In GL's column-major matrix, elements 0 and 5 are the x and y scale.
            assertEquals(expected[type], part("body").drawnUnder[0], EPS);
            assertEquals(expected[type], part("body").drawnUnder[5], EPS);
        }
    }

    @Test
    public void invisibleHorseBindsAndDrawsNothing() throws Exception {
        EntityHorse donkey = new EntityHorse();
        donkey.invisible = true;
        draw(donkey, 0);
        // PlayHosts.draw clears the bound texture first, so null here means this draw bound
        // nothing.
        assertNull(textures.bound);
        assertNull(part("head").drawnUnder);
        assertNull(part("body").drawnUnder);
    }

    @Test
    public void headTurnIsHeldToTwentyDegreesAndLerpsTheShortestWay() throws Exception {
        EntityHorse horse = new EntityHorse();
        // With head yaw equal last tick and now, and body yaw at 0, the head turns 45 degrees
        // relative to the body, which is held to 20.
        horse.field_70758_at = horse.field_70759_as = 45;
        draw(horse, 0);
        assertEquals(Math.toRadians(20), part("head").field_78796_g, EPS);
        horse.field_70758_at = horse.field_70759_as = -45;
        draw(horse, 0);
        assertEquals(Math.toRadians(-20), part("head").field_78796_g, EPS);
        // Half way from 350 to 10 is 360, and from 10 to 350 is 0, not 180.
        horse.field_70758_at = 350;
        horse.field_70759_as = 10;
        // The head comes out at 360 and the body at 355, so the turn relative to the body is 5
        // degrees, which is inside the limit and not clamped.
        horse.field_70760_ar = horse.field_70761_aq = 355;
        draw(horse, 0.5F);
        assertEquals(Math.toRadians(5), part("head").field_78796_g, EPS);
        horse.field_70758_at = 10;
        horse.field_70759_as = 350;
        // The head comes out at 0 and the body at 5, so the relative turn is -5 degrees.
        horse.field_70760_ar = horse.field_70761_aq = 5;
        draw(horse, 0.5F);
        assertEquals(Math.toRadians(-5), part("head").field_78796_g, EPS);
    }

    @Test
    public void headBobsOnlyAboveSpeedPointTwo() throws Exception {
        EntityHorse horse = new EntityHorse();
        horse.limbSwingAmount = 0.2F;
        draw(horse, 0);
        // Expected pitch is pi/6 (30 degrees) with no bob, because a speed of exactly 0.2 does not
        // count as above it.
        assertEquals(0.5235988F, part("head").field_78795_f, EPS);
        horse.limbSwingAmount = 0.5F;
        draw(horse, 0);
        // At speed 0.5 the bob adds 0.15 × 0.5 = 0.075 radians.
        assertEquals(0.5235988F + 0.15F * 0.5F, part("head").field_78795_f, EPS);
    }

    @Test
    public void rearingAndGrazingPoseTheHead() throws Exception {
        EntityHorse horse = new EntityHorse();
        horse.rearing = 1;
        horse.field_70758_at = horse.field_70759_as = 45;
        draw(horse, 0);
        // At full rearing the body tilts by -pi/4. Then sin is about -0.707 and cos about +0.707.
        float sin = (float) Math.sin(-Math.PI / 4), cos = (float) Math.cos(-Math.PI / 4);
        assertEquals(-Math.PI / 4, part("body").field_78795_f, EPS);
        // Worked through: 12 − 12.02 − 3.54 ≈ −3.56.
        assertEquals(12 + 17 * sin - 5 * cos, part("head").field_78797_d, EPS);
        assertEquals(0.2617994F, part("head").field_78795_f, EPS);
        // While rearing, the head yaw goes to 0 even though the head is turned 45 degrees.
        assertEquals(0, part("head").field_78796_g, EPS);
        // Worked through: 12 − 13.44 ≈ −1.44.
        assertEquals(12 + 19 * sin, part("leg1").field_78797_d, EPS);
        horse.rearing = 0;
        horse.grazing = 1;
        draw(horse, 0);
        // At full grazing the head pitch is 2pi/3, which is 120 degrees.
        assertEquals(2.0943952F, part("head").field_78795_f, EPS);
    }

    @Test
    public void legsSwingAndTailWagsAndLiftsWithWalking() throws Exception {
        EntityHorse horse = new EntityHorse();
        horse.limbSwingAmount = 0.5F;
        draw(horse, 0);
        // Legs 1 and 4 swing one way and legs 2 and 3 the other, by the same 0.7 radians.
        assertEquals(0.7F, part("leg1").field_78795_f, EPS);
        assertEquals(-0.7F, part("leg2").field_78795_f, EPS);
        assertEquals(-0.7F, part("leg3").field_78795_f, EPS);
        assertEquals(0.7F, part("leg4").field_78795_f, EPS);
        // Expected tail pitch is its fixed offset of -1.1780972 plus a lift of 0.75 at this speed.
        // The tail yaw stays 0 while the tail counter is 0.
        assertEquals(0.75F - 1.1780972F, part("tail").field_78795_f, EPS);
        assertEquals(0, part("tail").field_78796_g, EPS);
        horse.limbSwingAmount = 1;
        // A non-zero counter makes the tail wag, so its yaw now follows the cosine.
        horse.field_110278_bp = 1;
        horse.field_70173_aa = 5; // half the trot: cos(pi)
        draw(horse, 0);
        assertEquals(0, part("tail").field_78795_f, EPS);
        assertEquals(-1, part("tail").field_78796_g, EPS);
    }

    @Test
    public void bagsFollowTheChestAndEarsTheType() throws Exception {
        EntityHorse mule = new EntityHorse();
        mule.type = 2;
        // Only a chested horse shows bags, and a mule shows ear3 in place of ear1.
        mule.chested = true;
        draw(mule, 0);
        assertNotNull(part("bag2").drawnUnder);
        assertNotNull(part("ear3").drawnUnder);
        assertNull(part("ear1").drawnUnder);
        EntityHorse zombie = new EntityHorse();
        zombie.type = 3;
        // A zombie (type 3) has no chest, so no bags are drawn, and it shows ear2 in place of
        // ear4.
        draw(zombie, 0);
        assertNull(part("bag1").drawnUnder);
        assertNull(part("ear4").drawnUnder);
        assertNotNull(part("ear2").drawnUnder);
    }

    @Test
    public void foalPartsShrinkInTheirOwnMatricesAndTheStackEndsAsItBegan() throws Exception {
        EntityHorse foal = new EntityHorse();
        foal.grown = false;
        foal.size = 0.5F;
        draw(foal, 0);
        // neg_a = 0.5 * 0.0625 and neg_age_scale = 0.75; the head pivot is (0, 7, -8), the legs' y is 12.
        assertMatrix(part("head").drawnUnder, 0.75F, 0.75F, 0.03125F * (18 - 3.5F), 0.03125F * 4);
        // The legs keep the foal's full y scale of 0.75 but narrow to 0.5 in x and z.
        assertMatrix(part("leg1").drawnUnder, 0.5F, 0.75F, 0.03125F * 12, 0);
        assertMatrix(part("leg4").drawnUnder, 0.5F, 0.75F, 0.03125F * 12, 0);
        // The body shrinks by 0.5 on every axis, and 0.03125 × 18 = 0.5625.
        assertMatrix(part("body").drawnUnder, 0.5F, 0.5F, 0.03125F * 18, 0);
        float[] now = new float[16];
        // After the draw the model-view matrix must be identity again at stack depth 1. That means
        // every push during the draw, RenderLiving's own included, was matched by a pop.
        GL11.glGetFloatv(GL11.GL_MODELVIEW_MATRIX, now);
        assertMatrix(now, 1, 1, 0, 0);
        assertEquals(1, GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH));
    }

    /** A matrix that scales x and z by sxz and y by sy, then moves by ty and tz. */
    private static void assertMatrix(float[] m, float sxz, float sy, float ty, float tz) {
        // GL stores the matrix column by column, so the translation sits in elements 12 to 14. The
        // x translation is checked as 0.
        assertArrayEquals(new float[] {sxz, 0, 0, 0, 0, sy, 0, 0, 0, 0, sxz, 0, 0, ty, tz, 1}, m, EPS);
    }
}
