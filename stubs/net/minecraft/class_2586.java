package net.minecraft;

/** Stand-in for Minecraft 1.20.1's BlockEntity (intermediary class_2586). */
public class class_2586 {
}
