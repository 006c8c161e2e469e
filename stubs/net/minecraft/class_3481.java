package net.minecraft;

/** Stand-in for Minecraft 1.20.1's BlockTags (intermediary class_3481): the four mineable tags. */
public class class_3481 {
    public static final class_6862<class_2248> field_33713 = new class_6862<>("mineable/axe");
    public static final class_6862<class_2248> field_33714 = new class_6862<>("mineable/hoe");
    public static final class_6862<class_2248> field_33715 = new class_6862<>("mineable/pickaxe");
    public static final class_6862<class_2248> field_33716 = new class_6862<>("mineable/shovel");
}
