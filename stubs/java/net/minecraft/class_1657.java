// Stand-in for Minecraft 1.20.1: a player.
package net.minecraft;

public class class_1657 extends class_1297 {
}
