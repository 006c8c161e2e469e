package net.minecraft;

/** Stand-in for Minecraft 1.20.1's Text (intermediary class_2561): translatable text. */
public interface class_2561 {
    static class_5250 method_43471(String key) {
        return new class_5250(key);
    }

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(key, args);
    }

    /** The text in words, its key looked up in the loaded language. */
    String getString();
}
