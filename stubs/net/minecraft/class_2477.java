package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.20.1's Language (intermediary class_2477): the English texts of the loaded lang files. */
public class class_2477 {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();

    /** Loads a lang file from the class path, as the game loads each mod's assets. */
    public static void load(String resource) {
        try (Reader reader = new InputStreamReader(class_2477.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            TRANSLATIONS.putAll(new Gson().fromJson(reader, new TypeToken<Map<String, String>>() { }.getType()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The text for a key; a key with no text stands for itself. */
    public static String get(String key) {
        return TRANSLATIONS.getOrDefault(key, key);
    }
}
