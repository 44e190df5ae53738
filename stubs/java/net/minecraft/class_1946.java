// Stand-in for Minecraft 1.20.1: the portal forcer that finds or makes the portal at the end of a journey.
package net.minecraft;

import java.util.Optional;

public class class_1946 {
    private final class_3218 field_9286;

    public class_1946(class_3218 level) { field_9286 = level; }

    /** The game's own search through points of interest is not rebuilt; the mod replaces it whole. */
    public Optional<class_5459.class_5460> method_30483(class_2338 pos, boolean toNether, class_2784 border) { return Optional.empty(); }

    /** An upright 2 by 3 nether portal in an obsidian frame at pos along the axis. */
    public Optional<class_5459.class_5460> method_30482(class_2338 pos, class_2350.class_2351 axis) {
        class_2350 along = class_2350.method_10156(class_2350.class_2352.field_11056, axis);
        class_2680 portal = class_2246.field_10316.method_9564().method_11657(class_2423.field_11310, axis);
        for (int w = -1; w <= 2; w++) {
            for (int h = -1; h <= 3; h++) {
                boolean frame = w == -1 || w == 2 || h == -1 || h == 3;
                field_9286.method_8652(pos.offset(along, w).offset(class_2350.field_11036, h), frame ? class_2246.field_10540.method_9564() : portal, frame ? 3 : 18);
            }
        }
        return Optional.of(new class_5459.class_5460(pos, 2, 3));
    }
}
