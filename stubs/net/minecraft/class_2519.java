package net.minecraft;

/** Stand-in for Minecraft 1.20.1's NbtString (intermediary class_2519). */
public record class_2519(String value) implements class_2520 {
    public String method_10714() {
        return value;
    }
}
