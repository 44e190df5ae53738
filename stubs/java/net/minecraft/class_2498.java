// Stand-in for Minecraft 1.20.1: a block property that the stand-in takes and drops.
package net.minecraft;

public class class_2498 {
    public static final class_2498 field_11537 = new class_2498();
}
