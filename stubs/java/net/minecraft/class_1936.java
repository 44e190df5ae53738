// Stand-in for Minecraft 1.20.1: a level as blocks see it: read, set, and its build height.
package net.minecraft;

public interface class_1936 extends class_1922 {
    boolean method_8652(class_2338 pos, class_2680 state, int flags);
    boolean method_31606(class_2338 pos);
}
