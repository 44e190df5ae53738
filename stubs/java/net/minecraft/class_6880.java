// Stand-in for Minecraft 1.20.1: a registered value with its key.
package net.minecraft;

public record class_6880<T>(class_2960 key, T value) {
    public boolean method_40225(class_2960 other) { return key.equals(other); }
}
