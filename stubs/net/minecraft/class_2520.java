package net.minecraft;

/** Stand-in for Minecraft 1.20.1's NbtElement (intermediary class_2520). */
public interface class_2520 {
}
