package net.minecraft;

import org.lwjgl.glfw.GLFW;

/** Stand-in for Minecraft 1.20.1's GameOptions (intermediary class_315): the sneak and use keys. */
public class class_315 {
    public final class_304 field_1832 = new class_304("key.sneak", GLFW.GLFW_KEY_LEFT_SHIFT, "key.categories.movement");
    public final class_304 field_1904 = new class_304("key.use", GLFW.GLFW_MOUSE_BUTTON_RIGHT, "key.categories.gameplay");
}
