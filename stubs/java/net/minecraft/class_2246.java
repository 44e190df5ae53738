// Stand-in for Minecraft 1.20.1: the game's blocks that the mod, the stand-in and the tests use.
package net.minecraft;

import static net.minecraft.class_4970.class_2251.method_9637;

public class class_2246 {
    /** Air. */
    public static final class_2248 field_10124 = new class_2248(method_9637().method_9634().replaceable());
    /** Fire. */
    public static final class_2248 field_10036 = new class_2248(method_9637().method_9634().replaceable());
    /** Obsidian. */
    public static final class_2248 field_10540 = new class_2248(method_9637());
    /** Crying obsidian. */
    public static final class_2248 field_22423 = new class_2248(method_9637());
    /** Block of quartz. */
    public static final class_2248 field_10515 = new class_2248(method_9637());
    /** The nether portal. */
    public static final class_2248 field_10316 = new class_2423(method_9637().method_9634());
}
