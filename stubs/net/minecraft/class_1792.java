package net.minecraft;

/** Stand-in for Minecraft 1.20.1's Item (intermediary class_1792): a max damage and, for food, a food component. */
public class class_1792 {
    final int maxDamage;
    private final class_4174 food;

    public class_1792(int maxDamage, class_4174 food) {
        this.maxDamage = maxDamage;
        this.food = food;
    }

    public boolean method_19263() {
        return food != null;
    }

    public class_4174 method_19264() {
        return food;
    }

    /** getMiningSpeedMultiplier: 1 for items that are no tool. */
    public float method_7865(class_1799 stack, class_2680 state) {
        return 1.0F;
    }
}
