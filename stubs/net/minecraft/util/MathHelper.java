// Stand-in for the game's maths helper (the game is the host): sine and cosine in floats.
package net.minecraft.util;

public final class MathHelper {
    private MathHelper() {
    }

    /**
     * Exact here; the game reads a sine table.
     */
    public static float func_76126_a(float radians) {
        return (float) Math.sin(radians);
    }

    public static float func_76134_b(float radians) {
        return (float) Math.cos(radians);
    }
}
