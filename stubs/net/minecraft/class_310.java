package net.minecraft;

import dev.architectury.event.events.client.ClientTickEvent;

import java.io.File;

/** Stand-in for Minecraft 1.20.1's MinecraftClient (intermediary class_310): the player in a world, the crosshair target, the screen, and the client tick. */
public class class_310 {
    private static class_310 instance;

    public final File field_1697;
    public final class_315 field_1690 = new class_315();
    /**
     * These are never null here, while Minecraft has none outside a world.
     */
    public final class_638 field_1687 = new class_638();
    public final class_746 field_1724 = new class_746();
    public final class_636 field_1761 = new class_636(this);
    public class_239 field_1765 = new class_239(class_239.class_240.field_1333);
    public class_437 field_1755;
    private int eatingTicks;

    public class_310(File runDirectory) {
        this.field_1697 = runDirectory;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    /** setScreen: opens a screen in an 854x480 window, or with null goes back to the game. */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            // The size is fixed here, while Minecraft passes the scaled window size and calls
            // removed on the old screen.
            screen.method_25423(this, 854, 480);
        }
    }

    /** One client tick: the player eats while the use key is held with food in hand (32 ticks an item), then CLIENT_POST fires. */
    public void tick() {
        class_1799 stack = field_1724.method_6047();
        if (field_1690.field_1904.method_1434() && stack.method_19267()) {
            if (++eatingTicks >= 32) {
                class_1702 hunger = field_1724.method_7344();
                hunger.foodLevel = Math.min(20, hunger.foodLevel + stack.method_7909().method_19264().method_19230());
                stack.count--;
                eatingTicks = 0;
            }
        } else {
            eatingTicks = 0;
        }
        field_1724.lastAttackedTicks++;
        ClientTickEvent.CLIENT_POST.invoker().tick(this);
    }
}
