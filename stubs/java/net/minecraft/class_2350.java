// Stand-in for Minecraft 1.20.1: the six directions, their axes, signs and the horizontal plane.
package net.minecraft;

import java.util.Iterator;
import java.util.List;

public enum class_2350 {
    field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1), field_11035(0, 0, 1), field_11039(-1, 0, 0), field_11034(1, 0, 0);

    final int dx, dy, dz;

    class_2350(int dx, int dy, int dz) { this.dx = dx; this.dy = dy; this.dz = dz; }
    public int method_10148() { return dx; }
    public int method_10165() { return dz; }
    public class_2351 method_10166() { return dx != 0 ? class_2351.field_11048 : dy != 0 ? class_2351.field_11052 : class_2351.field_11051; }
    public class_2350 method_10153() { return values()[ordinal() ^ 1]; }

    /** The clockwise turn seen from above. */
    public class_2350 method_10170() {
        return switch (this) {
            case field_11043 -> field_11034;
            case field_11034 -> field_11035;
            case field_11035 -> field_11039;
            case field_11039 -> field_11043;
            default -> throw new IllegalStateException("No clockwise turn of " + this);
        };
    }

    public static class_2350 method_10156(class_2352 sign, class_2351 axis) {
        for (class_2350 direction : values()) {
            if (direction.method_10166() == axis && (direction.dx + direction.dy + direction.dz > 0) == (sign == class_2352.field_11056)) {
                return direction;
            }
        }
        throw new IllegalArgumentException("No direction for " + sign + " " + axis);
    }

    public enum class_2351 {
        field_11048, field_11052, field_11051;

        public boolean method_10179() { return this != field_11052; }
    }

    public enum class_2352 { field_11056, NEGATIVE }

    public enum class_2353 implements Iterable<class_2350> {
        /**
         * Only the horizontal type exists here; the game also has a vertical one of down and up.
         */
        field_11062;

        @Override public Iterator<class_2350> iterator() { return List.of(field_11043, field_11034, field_11035, field_11039).iterator(); }
    }
}
