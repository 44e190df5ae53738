// Stand-in for Minecraft 1.20.1: the point-of-interest types, found by block state.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_7477 {
    /** The nether portal's type. */
    public static final class_2960 field_39295 = new class_2960("minecraft", "nether_portal");
    private static final Map<class_2680, class_6880<class_4158>> field_39301 = new HashMap<>();

    static {
        class_6880<class_4158> netherPortal = new class_6880<>(field_39295, new class_4158());
        // Only portal states map here; the game also maps beds, bells and workstations.
        class_2246.field_10316.method_9595().method_11662().forEach(state -> field_39301.put(state, netherPortal));
    }

    public static Optional<class_6880<class_4158>> method_43989(class_2680 state) { return Optional.ofNullable(field_39301.get(state)); }
    public static boolean method_46397(class_2680 state) { return field_39301.containsKey(state); }
}
