// Stand-in for Minecraft 1.20.1: a point-of-interest record.
package net.minecraft;

public record class_4156(class_2338 pos, class_6880<class_4158> type) {
    public class_2338 method_19141() { return pos; }
}
