package net.minecraft;

/** Stand-in for Minecraft 1.20.1's LivingEntity (intermediary class_1309). */
public class class_1309 extends class_1297 {
}
