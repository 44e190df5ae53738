// Stand-in for Minecraft 1.20.1: an item used on a block.
package net.minecraft;

/**
 * Holds pos and face, not Minecraft's hit result.
 */
public record class_1838(class_1657 player, class_1268 hand, class_1937 level, class_2338 pos, class_2350 face, class_1799 stack) {
    public class_1657 method_8036() { return player; }
    public class_1268 method_20287() { return hand; }
    public class_1937 method_8045() { return level; }
    public class_2338 method_8037() { return pos; }
    public class_2350 method_8038() { return face; }
    public class_1799 method_8041() { return stack; }
}
