package net.minecraft;

/** Stand-in for Minecraft 1.20.1's FluidBlock (intermediary class_2404): its state holds a fluid. */
public class class_2404 extends class_2248 {
    public class_2404() {
        super(100.0F, null);
    }
}
