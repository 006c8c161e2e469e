package net.minecraft;

/** Stand-in for Minecraft 1.20.1's Entity (intermediary class_1297): a position, and the hits it has taken. */
public class class_1297 {
    public double x;
    public double y;
    public double z;
    public int hits;

    /** getCameraPosVec: the eye position, 1.62 above the feet. */
    public class_243 method_5836(float tickDelta) {
        // tickDelta is ignored here; Minecraft interpolates position.
        return new class_243(x, y + 1.62, z);
    }
}
