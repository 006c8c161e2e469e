package net.minecraft;

/** Stand-in for Minecraft 1.20.1's TagKey (intermediary class_6862): a tag named by its id. */
public record class_6862<T>(String id) {
}
