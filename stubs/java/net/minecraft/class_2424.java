// Stand-in for Minecraft 1.20.1: the upright nether portal shape; the mod replaces its checks and its fill.
package net.minecraft;

import java.util.Optional;
import java.util.stream.Stream;

public class class_2424 {
    private final class_1936 field_11318;
    private final class_2350.class_2351 field_11317;
    private final class_2350 field_11314;

    public class_2424(class_1936 level, class_2338 pos, class_2350.class_2351 axis) {
        field_11318 = level;
        field_11317 = axis;
        field_11314 = axis == class_2350.class_2351.field_11048 ? class_2350.field_11039 : class_2350.field_11035;
    }

    /** The shape for the axis, else for the other one, whichever is valid first. */
    public static Optional<class_2424> method_30485(class_1936 level, class_2338 pos, class_2350.class_2351 axis) {
        class_2350.class_2351 other = axis == class_2350.class_2351.field_11048 ? class_2350.class_2351.field_11051 : class_2350.class_2351.field_11048;
        return Stream.of(axis, other).map(a -> new class_2424(level, pos, a)).filter(class_2424::method_10360).findFirst();
    }

    public static boolean method_10359(class_2680 state) { return state.method_26215() || state.method_26164(class_3481.field_21952) || state.method_27852(class_2246.field_10316); }

    /** The game's rectangle check and fill are not rebuilt: the mod answers and does them. */
    public boolean method_10360() { return false; }
    public boolean method_10362() { return false; }
    public void method_10363() {}
}
