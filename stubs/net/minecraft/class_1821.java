package net.minecraft;

/** Stand-in for Minecraft 1.20.1's ShovelItem (intermediary class_1821). */
public class class_1821 extends class_1766 {
    public class_1821(float miningSpeed, int maxDamage) {
        super(class_3481.field_33716, miningSpeed, maxDamage);
    }
}
