// Stand-in for Minecraft 1.20.1: the result of using an item.
package net.minecraft;

public enum class_1269 {
    SUCCESS, CONSUME, FAIL;

    public static class_1269 method_29236(boolean clientSide) { return clientSide ? SUCCESS : CONSUME; }
}
