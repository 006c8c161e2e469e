package net.minecraft;

/** Stand-in for Minecraft 1.20.1's SwordItem (intermediary class_1829). */
public class class_1829 extends class_1792 {
    /**
     * Mining speed stays 1 here, while Minecraft's sword mines cobwebs at 15.
     */
    public class_1829(int maxDamage) {
        super(maxDamage, null);
    }
}
