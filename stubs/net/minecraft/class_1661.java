package net.minecraft;

/** Stand-in for Minecraft 1.20.1's PlayerInventory (intermediary class_1661): 36 main slots, 0-8 the hotbar. */
public class class_1661 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public int field_7545;

    /** isValidHotbarIndex */
    public static boolean method_7380(int slot) {
        return slot >= 0 && slot < 9;
    }
}
