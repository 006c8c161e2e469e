package net.minecraft;

/** Stand-in for Minecraft 1.20.1's PickaxeItem (intermediary class_1810). */
public class class_1810 extends class_1766 {
    public class_1810(float miningSpeed, int maxDamage) {
        super(class_3481.field_33715, miningSpeed, maxDamage);
    }
}
