package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.20.1's NbtCompound (intermediary class_2487): elements by key. */
public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new HashMap<>();

    /** put */
    public void method_10566(String key, class_2520 element) {
        // Returns nothing here; Minecraft's put returns the replaced element.
        entries.put(key, element);
    }

    public class_2520 method_10580(String key) {
        return entries.get(key);
    }
}
