package net.minecraft;

/** Stand-in for Minecraft 1.20.1's Style (intermediary class_2583): only a colour. */
public record class_2583(class_124 color) {
    public static final class_2583 field_24360 = new class_2583(null);

    /** withColor */
    public class_2583 method_27706(class_124 color) {
        return new class_2583(color);
    }
}
