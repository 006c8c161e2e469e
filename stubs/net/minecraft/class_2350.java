package net.minecraft;

/** Stand-in for Minecraft 1.20.1's Direction (intermediary class_2350): DOWN, UP, NORTH, SOUTH, WEST, EAST. */
public enum class_2350 {
    field_11033,
    field_11036,
    field_11043,
    field_11035,
    field_11039,
    field_11034
}
