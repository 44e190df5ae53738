// Stand-in for Minecraft 1.20.1: a seeded random source.
package net.minecraft;

import java.util.Random;

public class class_5819 extends Random {
    public class_5819(long seed) { super(seed); }
    public float method_43057() { return nextFloat(); }
    public int method_43048(int bound) { return nextInt(bound); }
    public double method_43058() { return nextDouble(); }
}
