// Stand-in for Minecraft 1.20.1: a block state property whose values are enum constants.
package net.minecraft;

import java.util.List;

public record class_2754<T extends Enum<T>>(String name, List<T> values) {
}
