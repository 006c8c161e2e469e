/*
 * Boots the mod and owns its settings. onInitializeClient passes the object from
 * class_310.method_1551() to a new ClientProcesses, and the static options field is the one
 * settings object the mod and the tests read. loadConfig swaps in a new object parsed from JSON,
 * while saveConfig writes whatever options holds at that moment. A reference cached before a load
 * is therefore no longer the one that gets saved.
 */
package com.valnenia.automining;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_310;

public class AutoMining implements ClientModInitializer {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static AutoMiningOptions options = new AutoMiningOptions();

    @Override
    public void onInitializeClient() {
        new ClientProcesses().onInitializeClient(class_310.method_1551());
    }

    /**
     * Reads config/automining.json below the game's folder; when there is none, writes the defaults there.
     */
    public static void loadConfig() {
        File file = configFile();
        if (!file.exists()) {
            options = new AutoMiningOptions();
            saveConfig();
            return;
        }
        try (Reader reader = new FileReader(file, StandardCharsets.UTF_8)) {
            options = GSON.fromJson(reader, AutoMiningOptions.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void saveConfig() {
        File file = configFile();
        // mkdirs makes the config folder first, so the first save into an empty game folder works;
        // FileWriter then replaces any older content of the file.
        file.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(file, StandardCharsets.UTF_8)) {
            GSON.toJson(options, writer);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static File configFile() {
        return new File(class_310.method_1551().field_1697, "config/automining.json");
    }
}
