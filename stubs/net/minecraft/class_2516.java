package net.minecraft;

/** Stand-in for Minecraft 1.20.1's NbtShort (intermediary class_2516). */
public record class_2516(short value) implements class_2520 {
    public int method_10701() {
        return value;
    }
}
