// Stand-in for Minecraft 1.20.1: a point-of-interest type.
package net.minecraft;

public class class_4158 {
}
