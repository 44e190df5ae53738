// Stand-in for Minecraft 1.20.1: a server level, with its point-of-interest manager.
package net.minecraft;

public class class_3218 extends class_1937 {
    private final class_4153 poiManager = new class_4153();

    public class_3218(class_2960 dimension, int minY, int height, int logicalHeight) { super(dimension, false, minY, height, logicalHeight); }
    public class_4153 method_19494() { return poiManager; }
}
