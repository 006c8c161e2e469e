package net.minecraft;

/** Stand-in for Minecraft 1.20.1's Items (intermediary class_1802): air and the two golden apples. */
public class class_1802 {
    public static final class_1792 field_8162 = new class_1792(0, null);
    public static final class_1792 field_8463 = new class_1792(0, new class_4174(4));
    public static final class_1792 field_8367 = new class_1792(0, new class_4174(4));
}
