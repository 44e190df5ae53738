// Stand-in for Minecraft 1.20.1: what fire needs to stand.
package net.minecraft;

public class class_4770 {
    public static boolean method_30032(class_1937 level, class_2338 pos, class_2350 direction) { return level.method_8320(pos).method_26215() && level.method_8320(pos.method_10074()).method_51367(); }
}
