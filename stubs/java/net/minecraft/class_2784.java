// Stand-in for Minecraft 1.20.1: the world border, bounds on x and z.
package net.minecraft;

public class class_2784 {
    public double minX = -29999984, minZ = -29999984, maxX = 29999984, maxZ = 29999984;

    public boolean method_11952(class_2338 pos) { return pos.x + 1 > minX && pos.x < maxX && pos.z + 1 > minZ && pos.z < maxZ; }
    public class_2338 method_39538(double x, double y, double z) { return new class_2338((int) Math.floor(Math.max(minX, Math.min(maxX - 1, x))), (int) Math.floor(y), (int) Math.floor(Math.max(minZ, Math.min(maxZ - 1, z)))); }
}
