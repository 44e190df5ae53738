// Stand-in for Minecraft 1.20.1: a block property that the stand-in takes and drops.
package net.minecraft;

public enum class_3619 { field_15972 }
