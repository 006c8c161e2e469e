package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.architectury.event.events.client.ClientTickEvent;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2477;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_357;
import net.minecraft.class_3965;

import org.lwjgl.glfw.GLFW;

/**
 * Stand-in for the game starting up with Fabric Loader, and the README's example. launch() does the host's part for a
 * mod: a fresh client, the mod's English texts loaded, and each client entrypoint named in fabric.mod.json created and
 * called. main() then plays a short game with it: O opens the settings and one is changed, N mines a stone wall.
 */
public final class ExampleHost {
    public static class_310 launch(File runDirectory) throws IOException, ReflectiveOperationException {
        ClientTickEvent.CLIENT_POST.clearListeners();
        class_310 client = new class_310(runDirectory);
        JsonObject mod;
        try (Reader reader = new InputStreamReader(ExampleHost.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(reader).getAsJsonObject();
        }
        // Only the mod's en_us file is loaded, whatever language is set; the game itself loads the
        // selected language over an English fallback.
        class_2477.load("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
        // Only string entries under client are read, each built through its no-argument
        // constructor; Fabric Loader also accepts object entries with an adapter and a value, and
        // other keys such as main.
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
        return client;
    }

    public static void main(String[] args) throws Exception {
        class_310 client = launch(new File("run"));
        client.field_1724.x = 0.5;
        client.field_1724.y = 64;
        client.field_1724.z = 0.5;
        for (int x = -2; x <= 2; x++) {
            for (int y = 63; y <= 67; y++) {
                client.field_1687.setBlock(new class_2338(x, y, -2), class_2246.field_10340);
            }
        }
        client.field_1724.method_31548().field_7547.set(0, new class_1799(new class_1810(8.0F, 1561), 1));
        class_2338 aimed = new class_2338(0, 65, -2);
        client.field_1765 = new class_3965(aimed, class_2350.field_11035);

        class_304.press(GLFW.GLFW_KEY_O);
        client.tick();
        class_357 range = (class_357) client.field_1755.method_25396().get(0);
        range.setValue(1.0 / 9);
        System.out.println("Changed on the settings screen: " + range.method_25369().getString());
        client.field_1755.method_25419();

        class_304.press(GLFW.GLFW_KEY_N);
        List<class_2338> broken = client.field_1761.broken;
        for (int tick = 0; tick < 200 && !client.field_1687.method_22347(aimed); tick++) {
            int before = broken.size();
            client.tick();
            for (class_2338 pos : broken.subList(before, broken.size())) {
                System.out.println("tick " + tick + ": mined stone at " + pos.method_10263() + " " + pos.method_10264() + " " + pos.method_10260());
            }
        }
        class_304.press(GLFW.GLFW_KEY_N);
        client.tick();
    }
}
