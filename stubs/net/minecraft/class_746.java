package net.minecraft;

/** Stand-in for Minecraft 1.20.1's ClientPlayerEntity (intermediary class_746). */
public class class_746 extends class_1657 {
}
