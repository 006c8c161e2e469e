package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;

/** Stand-in for Minecraft 1.20.1's DefaultedList (intermediary class_2371): a list of fixed size. */
public class class_2371<E> extends ArrayList<E> {
    /** ofSize */
    public static <E> class_2371<E> method_10213(int size, E defaultValue) {
        // This list can grow here, while Minecraft's ofSize list throws on add.
        class_2371<E> list = new class_2371<>();
        list.addAll(Collections.nCopies(size, defaultValue));
        return list;
    }
}
