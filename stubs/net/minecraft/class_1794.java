package net.minecraft;

/** Stand-in for Minecraft 1.20.1's HoeItem (intermediary class_1794). */
public class class_1794 extends class_1766 {
    public class_1794(float miningSpeed, int maxDamage) {
        super(class_3481.field_33714, miningSpeed, maxDamage);
    }
}
