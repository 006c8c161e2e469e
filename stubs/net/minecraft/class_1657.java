package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.20.1's PlayerEntity (intermediary class_1657): inventory, hunger, creative flag, attack cooldown, and the messages it is sent. */
public class class_1657 extends class_1309 {
    /** Ticks for the attack cooldown to fill, as for a sword (attack speed 1.6). */
    private static final float COOLDOWN_TICKS = 12.5F;

    private final class_1661 inventory = new class_1661();
    private final class_1702 hungerManager = new class_1702();
    public boolean creative;
    public int lastAttackedTicks = 100;
    public final List<class_2561> messages = new ArrayList<>();

    public class_1799 method_6047() {
        return inventory.field_7547.get(inventory.field_7545);
    }

    public class_1702 method_7344() {
        return hungerManager;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public boolean method_7337() {
        return creative;
    }

    /** getBlockBreakingSpeed: the held item's speed on the block. */
    public float method_7351(class_2680 state) {
        class_1799 stack = method_6047();
        // Only the item multiplier counts here; Minecraft also applies efficiency, haste and other
        // penalties.
        return stack.method_7909().method_7865(stack, state);
    }

    /** getAttackCooldownProgress: fills over the ticks since the last attack, capped at 1. */
    public float method_7261(float baseTime) {
        // The period is fixed at 12.5 ticks here; Minecraft derives it from the attack speed.
        return Math.min(1.0F, (lastAttackedTicks + baseTime) / COOLDOWN_TICKS);
    }

    /** sendMessage: printed, and kept. */
    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
        System.out.println((overlay ? "[action bar] " : "[chat] ") + message.getString());
    }
}
