// Stand-in for the game's model part (the game is the host): it draws no geometry, only notes
// the model-view matrix that it is drawn under.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class ModelRenderer {
    /** The pivot. */
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    /** The angles about x, y and z in radians. */
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    /** Shown. */
    public boolean field_78806_j = true;
    /** The GL model-view matrix at the last draw, or null if not drawn since it was cleared. */
    public float[] drawnUnder;
    private final List<ModelRenderer> children = new ArrayList<>();

    public ModelRenderer(ModelBase model, int textureX, int textureY) {
    }

    public void func_78790_a(float x, float y, float z, int width, int height, int depth, float inflate) {
    }

    public void func_78789_a(float x, float y, float z, int width, int height, int depth) {
    }

    public ModelRenderer func_78784_a(int textureX, int textureY) {
        return this;
    }

    public void func_78793_a(float x, float y, float z) {
        field_78800_c = x;
        field_78797_d = y;
        field_78798_e = z;
    }

    public void func_78792_a(ModelRenderer child) {
        children.add(child);
    }

    public void func_78785_a(float scale) {
        if (!field_78806_j) {
            return;
        }
        drawnUnder = new float[16];
        GL11.glGetFloatv(GL11.GL_MODELVIEW_MATRIX, drawnUnder);
        // Children get the parent's matrix here; the game first moves and turns by the pivot and
        // angles.
        for (ModelRenderer child : children) {
            child.func_78785_a(scale);
        }
    }
}
