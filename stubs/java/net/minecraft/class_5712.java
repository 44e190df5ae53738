// Stand-in for Minecraft 1.20.1: the game events that the mod sends, by id.
package net.minecraft;

public class class_5712 {
    public static final class_2960 field_28164 = new class_2960("minecraft", "block_place");
}
