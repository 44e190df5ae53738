// Stand-in for Minecraft 1.20.1: the sounds that the mod plays, by id.
package net.minecraft;

public class class_3417 {
    public static final class_2960 field_15145 = new class_2960("minecraft", "item.flintandsteel.use");
    public static final class_2960 field_14802 = new class_2960("minecraft", "block.portal.ambient");
}
