package net.minecraft;

import java.util.ArrayList;

/** Stand-in for Minecraft 1.20.1's NbtList (intermediary class_2499). */
public class class_2499 extends ArrayList<class_2520> implements class_2520 {
    public class_2520 method_10534(int index) {
        return get(index);
    }
}
