/*
 * Builds a box model of a horse and animates it each frame. The head carries two pairs of ears as
 * children, and the body carries the tail and two saddlebags, so children follow their parent's
 * rotation. func_78086_a interpolates body and head yaw, pitch, rearing and grazing by
 * partial_ticks and writes pivot points and rotation angles into the part fields. func_78088_a
 * then chooses which ears and bags are visible and draws the parts, reading those same fields. For
 * horses that are not adults, it wraps each group in its own GL push and pop with a translate and
 * scale.
 */
package uk.org.evrivik.simplehorses;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

public class ModelHorse extends ModelBase {
    private ModelRenderer head;
    /**
     * ear1 and ear2 are the short ears shown when the type is neither 1 nor 2; ear3 and ear4 are
     * the long ears shown for types 1 and 2.
     */
    private ModelRenderer ear1;
    private ModelRenderer ear2;
    private ModelRenderer ear3;
    private ModelRenderer ear4;

    private ModelRenderer body;
    private ModelRenderer tail;
    private ModelRenderer leg1;
    private ModelRenderer leg2;
    private ModelRenderer leg3;
    private ModelRenderer leg4;
    /**
     * bag1 and bag2 are drawn only when func_110261_ca returns true.
     */
    private ModelRenderer bag1;
    private ModelRenderer bag2;

    public ModelHorse() {
        // The texture sheet is 128 by 64, and every texture offset used below falls inside it.
        this.field_78090_t = 128;
        this.field_78089_u = 64;
        this.head = new ModelRenderer(this, 0, 0);
        // The head is made of three boxes, each taking its texture from a different offset set
        // just before it is added.
        this.head.func_78790_a(-2.5F, -14.5F, -8.5F, 5, 5, 12, 0);
        this.head.func_78784_a(0, 32);
        this.head.func_78790_a(-2F, -14F, -4F, 4, 14, 8, 0);
        this.head.func_78784_a(68, 0);
        this.head.func_78789_a(-1F, -15.5F, 3F, 2, 16, 4);
        this.head.func_78793_a(0F, 7F, -8F);

        this.ear1 = new ModelRenderer(this, 0, 0);
        this.ear1.func_78790_a(-1F, -2F, -0.5F, 2, 2, 1, 0);
        this.ear1.func_78793_a(1.3F, -14.5F, 2.5F);
        this.head.func_78792_a(this.ear1);
        this.ear2 = new ModelRenderer(this, 6, 0);
        this.ear2.func_78790_a(-1F, -2F, -0.5F, 2, 2, 1, 0);
        this.ear2.func_78793_a(-1.3F, -14.5F, 2.5F);
        this.head.func_78792_a(this.ear2);
        this.ear3 = new ModelRenderer(this, 22, 0);
        this.ear3.func_78789_a(-1F, -7F, -0.5F, 2, 7, 1);
        this.ear3.func_78793_a(1.5F, -13.5F, 2.5F);
        // 0.2617994 rad is 15 degrees; ear4 is tilted the same amount the other way, so the long
        // ears splay outward.
        this.ear3.field_78808_h = 0.2617994F;
        this.head.func_78792_a(this.ear3);
        this.ear4 = new ModelRenderer(this, 28, 0);
        this.ear4.func_78789_a(-1F, -7F, -0.5F, 2, 7, 1);
        this.ear4.func_78793_a(-1.5F, -13.5F, 2.5F);
        this.ear4.field_78808_h = -0.2617994F;
        this.head.func_78792_a(this.ear4);

        this.body = new ModelRenderer(this, 0, 30);
        this.body.func_78790_a(-5F, -10F, -21F, 10, 10, 24, 0);
        this.body.func_78793_a(0F, 12F, 9F);
        this.tail = new ModelRenderer(this, 34, 0);
        this.tail.func_78790_a(-1.5F, -2F, 0F, 3, 4, 14, 0);
        this.tail.func_78793_a(0F, -10F, 2F);
        // The tail is a child of the body, so it tilts with the body when rearing, on top of its
        // own angle.
        this.body.func_78792_a(this.tail);

        this.leg1 = new ModelRenderer(this, 44, 22);
        this.leg1.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0);
        this.leg1.func_78793_a(3F, 12F, -10F);
        this.leg2 = new ModelRenderer(this, 60, 22);
        this.leg2.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0);
        this.leg2.func_78793_a(-3F, 12F, -10F);
        this.leg3 = new ModelRenderer(this, 44, 38);
        this.leg3.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0);
        this.leg3.func_78793_a(3F, 12F, 9F);
        this.leg4 = new ModelRenderer(this, 60, 38);
        this.leg4.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0);
        this.leg4.func_78793_a(-3F, 12F, 9F);

        this.bag1 = new ModelRenderer(this, 0, 19);
        this.bag1.func_78790_a(0F, 0F, 0F, 8, 8, 3, 0);
        this.bag1.func_78793_a(-7.5F, -9F, 2F);
        // 1.5707964 rad is 90 degrees, a quarter turn about the vertical axis for each flat bag.
        this.bag1.field_78796_g = 1.5707964F;
        this.body.func_78792_a(this.bag1);
        this.bag2 = new ModelRenderer(this, 22, 19);
        this.bag2.func_78790_a(0F, 0F, 0F, 8, 8, 3, 0);
        this.bag2.func_78793_a(4.5F, -9F, 2F);
        this.bag2.field_78796_g = 1.5707964F;
        this.body.func_78792_a(this.bag2);
    }

    // Renders the horse, shrinking and shifting each part for foals.
    @Override
    public void func_78088_a(Entity entity,float x, float y, float z, float yaw, float pitch, float scale) {
        EntityHorse horse = (EntityHorse)entity;
        int type = horse.func_110265_bP();
        boolean adult = horse.func_110228_bR();
        boolean hasChest = horse.func_110261_ca();
        // Types 1 and 2 get the long ears; every other type, including 0, gets the short pair.
        boolean donkey_or_mule = ((type == 1) || (type == 2));
        float age_scale = horse.func_110254_bY();
        float neg_age_scale = 1.0F;
        float neg_a = 0.0F;


        this.bag2.field_78806_j = this.bag1.field_78806_j = hasChest;

        this.ear3.field_78806_j = this.ear4.field_78806_j = donkey_or_mule;
        this.ear1.field_78806_j = this.ear2.field_78806_j = donkey_or_mule == false;


        if (adult == false) {
            // For example, with age_scale 0.5 and scale 0.0625, neg_a is 0.03125 and neg_age_scale
            // is 0.75. Adults skip all of this, leaving neg_a 0 and neg_age_scale 1.
            neg_a =  (1.0F - age_scale) * scale;
            neg_age_scale = (0.5F + age_scale * 0.5F) ;

            GL11.glPushMatrix();
            // With the head pivot at its unreared value of (0, 7, -8), this shifts down by 0.03125
            // * 14.5 = 0.453 and forward by 0.03125 * 4 = 0.125.
            GL11.glTranslatef(0.0F, neg_a * (18.0F - 0.5F * this.head.field_78797_d), neg_a *  -0.5F * this.head.field_78798_e);
            GL11.glScalef(neg_age_scale, neg_age_scale, neg_age_scale);
        }

        this.head.func_78785_a(scale);

        if (adult == false) {

            // Popping and pushing between groups restores the untransformed matrix, so each group
            // gets only its own translate and scale instead of compounding the previous group's.
            GL11.glPopMatrix();
            GL11.glPushMatrix();

            GL11.glTranslatef(0.0F, neg_a * (18.0F - 0.5F * this.leg1.field_78797_d), 0.0F);
            // Width and depth shrink by age_scale but height only by neg_age_scale, so foals have
            // relatively long, thin front legs.
            GL11.glScalef(age_scale, neg_age_scale, age_scale);

        }


        this.leg1.func_78785_a(scale);
        this.leg2.func_78785_a(scale);

        if (adult == false) {

            GL11.glPopMatrix();
            GL11.glPushMatrix();
            // neg_a * 12 is the front-leg formula 18 - 0.5 * y with the hind pivot height y of 12,
            // which is never changed after construction.
            GL11.glTranslatef(0.0F, neg_a * 12.0F, 0.0F);
            GL11.glScalef(age_scale, neg_age_scale, age_scale);
        }

        this.leg3.func_78785_a(scale);
        this.leg4.func_78785_a(scale);

        if (adult == false) {
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            // The body is scaled evenly by age_scale, and its tail and bags come along as
            // children.
            GL11.glTranslatef(0.0F, neg_a * 18.0F, 0.0F);
            GL11.glScalef(age_scale, age_scale, age_scale);
        }

        this.body.func_78785_a(scale);

        if (adult == false) {
            // Every push made for a foal is matched by a pop, leaving the GL matrix stack as it
            // was on entry.
            GL11.glPopMatrix();
        }
    }

// Interpolates between two angles in degrees, taking the shortest way round.
    private float lerp_angle(float start, float end, float amount) {
        // For example, start 350 and end 10 give a difference of -340, which becomes 20. At amount
        // 0.5 the result is 360, not 180.
        float difference = end - start;
        while (difference < -180.0F)  difference += 360.0F;
        while (difference >=  180.0F) difference -= 360.0F;
        return start + amount * difference;
    }

    /**
     * Poses every part for the current frame. Interpolation by partial_ticks blends each value
     * from its previous state to its current one.
     */
    @Override
    public void func_78086_a(EntityLivingBase entity, float limb_swing, float limb_swing_amount, float partial_ticks)
    {
        super.func_78086_a(entity, limb_swing, limb_swing_amount, partial_ticks);

        // Yaw goes through lerp_angle so that crossing from 359 to 0 degrees does not swing the
        // long way round.
        float body_yaw = this.lerp_angle(entity.field_70760_ar, entity.field_70761_aq, partial_ticks);
        float head_yaw = this.lerp_angle(entity.field_70758_at, entity.field_70759_as, partial_ticks);
        // Pitch is interpolated linearly in degrees, then converted to radians by multiplying by
        // pi/180.
        float pitch_rad = entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partial_ticks;
        // The head's turn is measured relative to the body and is clamped below to at most 20
        // degrees either way.
        float head_turn = head_yaw - body_yaw;
        pitch_rad = pitch_rad * 0.017453292F;
        float rad2, cos_of_trot, animation_swing;

        if (head_turn > 20.0F) head_turn = 20.0F;

        if (head_turn < -20.0F) head_turn = -20.0F;

        // Head bobbing is only added above a swing amount of 0.2, with an amplitude of 0.15 *
        // limb_swing_amount radians.
        if (limb_swing_amount > 0.2F)
            pitch_rad += MathHelper.func_76134_b(limb_swing * 0.4F) * 0.15F * limb_swing_amount; // Roughly the Pitch and animation rotation.

        EntityHorse horse = (EntityHorse)entity;
        float graze_angle = horse.func_110258_o(partial_ticks); // Eating lerping calculation.
        float rear_angle = horse.func_110223_p(partial_ticks); // Rearing lerping calculation.
        float flipped_rear = 1.0F - rear_angle; // Inverted rearing angle as a modifier for a some walking animations.
        // A rear_angle of 1 tilts the body by -0.7853982 rad, which is -45 degrees.
        float rear_rad = rear_angle * -0.7853982F;

        this.body.field_78795_f = rear_rad; // Tilts the body back slightly as it rears.


        float sin_of_rear = MathHelper.func_76126_a(rear_rad);
        float cos_of_rear = MathHelper.func_76134_b(rear_rad);

        // Head position moves about to look down and forward when it rears up.
        rad2 = 12.0F + 17.0F * sin_of_rear - 5.0F * cos_of_rear;
        // At rear_rad 0 the pivot is (0, 7, -8), the constructor's value. At -45 degrees, with
        // sine -0.707 and cosine 0.707, it moves to about (0, -3.56, 0.52).
        cos_of_trot = 9.0F - 17.0F * cos_of_rear - 5.0F * sin_of_rear;
        this.head.func_78793_a(0.0F, rad2, cos_of_trot);


        // The rearing pose is 15 degrees plus the pitch; the walking pose below is 30 degrees plus
        // the pitch.
        rad2 = (0.2617994F + pitch_rad);

        // Blend the head pitch between the rearing, grazing and walking poses.
        cos_of_trot = rear_angle * rad2; // Rearing lerp
        // Full grazing adds 2.0943952 rad, which is 120 degrees.
        animation_swing = 2.0943952F * graze_angle; // Grazing lerp
        // The walking pose fades out as the larger of rear and graze grows. For example, with both
        // at 0 and a pitch of 0, the head pitch is 0.5236 rad, which is 30 degrees.
        rad2 = (0.5235988F + pitch_rad) * (1.0F - Math.max(rear_angle, graze_angle)); // Walking lerp
        this.head.field_78795_f = cos_of_trot + animation_swing + rad2;

        // Head looking left and right
        this.head.field_78796_g = head_turn * 0.017453292F * flipped_rear;

        // Move the front legs along with the body as it rears.
        rad2 = 12.0F + sin_of_rear * 19.0F;
        // At rear_rad 0 this gives y 12 and z -10, the constructor's front-leg pivots.
        cos_of_trot = 9.0F - cos_of_rear * 19.0F;
        this.leg1.func_78793_a(3.0F, rad2, cos_of_trot);
        this.leg2.func_78793_a(-3.0F, rad2, cos_of_trot);

        // Legs when it's walking and not rearing.
        animation_swing = MathHelper.func_76134_b(limb_swing * 0.6666667F) * 1.4F * limb_swing_amount * flipped_rear; // Walking arc
        // 0.62831855 is 2*pi/10, so the trot repeats every 10 ticks, with partial_ticks smoothing
        // between ticks.
        cos_of_trot = MathHelper.func_76134_b((entity.field_70173_aa % 10 + partial_ticks) * 0.62831855F); // Trotting arc

        // During walking trotting pose animations, value of cos_of_trot ranges between -1 and + 1.
        float rear_sway = -1.0471976F + cos_of_trot;
        // Both front-leg rearing angles centre on -1.0471976 rad, which is -60 degrees, and move
        // in opposite directions by the trot cosine. With cos_of_trot at 1 they are 0 and -2.094.
        float trot_sway = -1.0471976F - cos_of_trot;

        // The rearing kick is weighted by rear_angle, while the walking arc is already weighted by
        // flipped_rear. leg1 and leg4 share a sign, as do leg2 and leg3, so diagonal legs move
        // together.
        this.leg1.field_78795_f = rear_sway * rear_angle + animation_swing;
        this.leg2.field_78795_f = trot_sway * rear_angle - animation_swing;
        this.leg3.field_78795_f = -animation_swing;
        this.leg4.field_78795_f = animation_swing;

        // When field_110278_bp is nonzero, the tail swings sideways with the same 10-tick trot
        // cosine; otherwise it stays straight.
        if (horse.field_110278_bp != 0) {
            this.tail.field_78796_g = cos_of_trot;
        } else {
            this.tail.field_78796_g = 0.0F;
        }

        // The tail is capped at 0. For example, at limb_swing_amount 0 it hangs at -1.178 radians,
        // and from limb_swing_amount 0.785 upward it stays level.
        animation_swing = limb_swing_amount * 1.5F - 1.1780972F;

        // This cap is what keeps the tail level once limb_swing_amount reaches 0.785.
        if (animation_swing > 0.0F) {
            animation_swing = 0.0F;
        }

        // Subtracting half of rear_rad turns the tail back by half of the body's tilt. At
        // rear_angle 1 that adds 0.393 rad.
        this.tail.field_78795_f = animation_swing - rear_rad / 2.0F;
    }
}
