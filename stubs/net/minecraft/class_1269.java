package net.minecraft;

/** Stand-in for Minecraft 1.20.1's ActionResult (intermediary class_1269): PASS, and SUCCESS for a block that acts on use. */
public enum class_1269 {
    field_5811,
    field_5812
}
