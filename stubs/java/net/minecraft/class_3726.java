// Stand-in for Minecraft 1.20.1: what a shape is asked for; nothing of it is read.
package net.minecraft;

public interface class_3726 {
}
