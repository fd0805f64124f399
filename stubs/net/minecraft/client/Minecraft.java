// Stand-in for the game's client (the game is the host): it owns the display and the texture manager.
package net.minecraft.client;

import net.minecraft.client.renderer.texture.TextureManager;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;

public class Minecraft {
    private static Minecraft game;
    private final TextureManager textureManager = new TextureManager();

    private Minecraft() {
        // The display: a hidden window whose GL context is current on the thread that starts the game.
        if (!GLFW.glfwInit()) {
            throw new IllegalStateException("GLFW could not start; is DISPLAY set (xvfb-run)?");
        }
        GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
        long window = GLFW.glfwCreateWindow(854, 480, "game", 0L, 0L);
        if (window == 0L) {
            throw new IllegalStateException("no GL window could be made");
        }
        GLFW.glfwMakeContextCurrent(window);
        GL.createCapabilities();
    }

    /** The one game, made on the first call. */
    public static synchronized Minecraft func_71410_x() {
        if (game == null) {
            game = new Minecraft();
        }
        return game;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }
}
