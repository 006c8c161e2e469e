package net.minecraft;

/** Stand-in for Minecraft 1.20.1's Blocks (intermediary class_2246): the blocks the mod and the tests name, with their hardness and tool kind. */
public class class_2246 {
    public static final class_2248 field_10124 = new class_2248(0.0F, null);
    public static final class_2248 field_10340 = new class_2248(1.5F, class_3481.field_33715);
    public static final class_2248 field_10255 = new class_2248(0.6F, class_3481.field_33716);
    public static final class_2248 field_10359 = new class_2248(0.5F, class_3481.field_33714);
    public static final class_2248 field_10431 = new class_2248(2.0F, class_3481.field_33713);
    public static final class_2248 field_10479 = new class_2248(0.0F, null);
    public static final class_2248 field_9987 = new class_2248(-1.0F, null);
    public static final class_2248 field_10382 = new class_2404();
}
