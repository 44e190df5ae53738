// Stand-in for Minecraft 1.20.1: the particles that the mod adds, by id.
package net.minecraft;

public class class_2398 {
    public static final class_2960 field_11214 = new class_2960("minecraft", "portal");
}
