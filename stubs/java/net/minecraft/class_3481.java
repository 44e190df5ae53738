// Stand-in for Minecraft 1.20.1: block tags, each a test of a block.
package net.minecraft;

import java.util.function.Predicate;

public class class_3481 {
    /** Fire. */
    public static final Predicate<class_2248> field_21952 = block -> block == class_2246.field_10036;
}
