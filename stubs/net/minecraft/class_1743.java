package net.minecraft;

/** Stand-in for Minecraft 1.20.1's AxeItem (intermediary class_1743). */
public class class_1743 extends class_1766 {
    public class_1743(float miningSpeed, int maxDamage) {
        super(class_3481.field_33713, miningSpeed, maxDamage);
    }
}
