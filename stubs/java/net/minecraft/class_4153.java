// Stand-in for Minecraft 1.20.1: the server level's point-of-interest records, by position.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class class_4153 {
    private final Map<class_2338, class_4156> records = new HashMap<>();

    public enum class_4155 { field_18489 }

    /** Scans the level's blocks within radius on x and z: keeps a record for each block that has a point of interest, and drops the others. */
    public void method_22439(class_1937 level, class_2338 pos, int radius) {
        records.keySet().removeIf(at -> near(at, pos, radius) && !class_7477.method_46397(level.method_8320(at)));
        level.blocks.forEach((at, state) -> {
            if (near(at, pos, radius) && class_7477.method_46397(state)) {
                class_7477.method_43989(state).ifPresent(type -> records.put(at, new class_4156(at, type)));
            }
        });
    }

    public Stream<class_4156> method_22383(Predicate<class_6880<class_4158>> type, class_2338 pos, int radius, class_4155 occupancy) {
        return records.values().stream().filter(record -> near(record.method_19141(), pos, radius) && type.test(record.type()));
    }

    private static boolean near(class_2338 at, class_2338 pos, int radius) { return Math.abs(at.x - pos.x) <= radius && Math.abs(at.z - pos.z) <= radius; }
}
