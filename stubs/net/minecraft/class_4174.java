package net.minecraft;

/** Stand-in for Minecraft 1.20.1's FoodComponent (intermediary class_4174): the hunger it restores. */
public class class_4174 {
    private final int hunger;

    public class_4174(int hunger) {
        this.hunger = hunger;
    }

    public int method_19230() {
        return hunger;
    }
}
