// Stand-in for Minecraft 1.20.1: the sound categories.
package net.minecraft;

public enum class_3419 { field_15245 }
