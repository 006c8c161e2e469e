package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.20.1's KeyBinding (intermediary class_304): counts presses and holds the key down until released. */
public class class_304 {
    /**
     * Keys and mouse buttons share codes here, while Minecraft keeps their input types apart.
     */
    private static final Map<Integer, class_304> BY_CODE = new HashMap<>();

    public final String translationKey;
    public final int code;
    public final String category;
    private int timesPressed;
    private boolean pressed;

    public class_304(String translationKey, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
        BY_CODE.put(code, this);
    }

    /** The keyboard presses a key: the binding on that code counts one press and is held. */
    public static void press(int code) {
        // An unbound code throws here, while Minecraft skips it.
        class_304 binding = BY_CODE.get(code);
        binding.timesPressed++;
        binding.pressed = true;
    }

    public static void release(int code) {
        BY_CODE.get(code).pressed = false;
    }

    /** wasPressed: takes one press. */
    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    /** isPressed */
    public boolean method_1434() {
        return pressed;
    }

    /** setPressed */
    public void method_23481(boolean pressed) {
        this.pressed = pressed;
    }
}
