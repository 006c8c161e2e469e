package net.minecraft;

/** Stand-in for Minecraft 1.20.1's Formatting (intermediary class_124): the two colours the mod uses. */
public enum class_124 {
    field_1077,
    field_1079
}
