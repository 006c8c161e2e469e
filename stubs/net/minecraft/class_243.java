package net.minecraft;

/** Stand-in for Minecraft 1.20.1's Vec3d (intermediary class_243). */
public record class_243(double x, double y, double z) {
    public class_243 method_1023(double dx, double dy, double dz) {
        return new class_243(x - dx, y - dy, z - dz);
    }

    public double method_1033() {
        return Math.sqrt(x * x + y * y + z * z);
    }
}
