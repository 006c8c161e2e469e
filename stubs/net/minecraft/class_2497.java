package net.minecraft;

/** Stand-in for Minecraft 1.20.1's NbtInt (intermediary class_2497). */
public record class_2497(int value) implements class_2520 {
    public int method_10701() {
        return value;
    }
}
