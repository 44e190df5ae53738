// Stand-in for Minecraft 1.20.1: a block position, and its mutable form.
package net.minecraft;

import java.util.stream.IntStream;

public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) { super(x, y, z); }
    public class_2338 offset(class_2350 direction, int steps) { return new class_2338(x + direction.dx * steps, y + direction.dy * steps, z + direction.dz * steps); }
    public class_2338 method_10093(class_2350 direction) { return offset(direction, 1); }
    public class_2338 method_10084() { return method_10093(class_2350.field_11036); }
    public class_2338 method_10074() { return method_10093(class_2350.field_11033); }
    public class_2338 method_10095() { return method_10093(class_2350.field_11043); }
    public class_2338 method_10072() { return method_10093(class_2350.field_11035); }
    public class_2338 method_10067() { return method_10093(class_2350.field_11039); }
    public class_2338 method_10078() { return method_10093(class_2350.field_11034); }
    public class_2338 method_10062() { return this; }
    public class_2339 method_25503() { return new class_2339(x, y, z); }

    /** Every position of the square around center, ring by ring outwards, through one reused mutable position. */
    public static Iterable<class_2339> method_30512(class_2338 center, int radius, class_2350 first, class_2350 second) {
        // Within each ring, positions come ordered by the first offset and then the second, not in
        // the game's walk around the ring.
        return () -> {
            class_2339 cursor = center.method_25503();
            return IntStream.rangeClosed(0, radius).boxed().flatMap(ring -> IntStream.rangeClosed(-ring, ring).boxed()
                    .flatMap(a -> IntStream.rangeClosed(-ring, ring).filter(b -> Math.max(Math.abs(a), Math.abs(b)) == ring)
                            .mapToObj(b -> cursor.method_25504(center, a * first.dx + b * second.dx, a * first.dy + b * second.dy, a * first.dz + b * second.dz))))
                    .iterator();
        };
    }

    public static class class_2339 extends class_2338 {
        public class_2339(int x, int y, int z) { super(x, y, z); }
        public class_2339 method_25504(class_2382 base, int dx, int dy, int dz) { x = base.x + dx; y = base.y + dy; z = base.z + dz; return this; }
        public class_2339 method_10104(class_2350 direction, int steps) { return method_25504(this, direction.dx * steps, direction.dy * steps, direction.dz * steps); }
        public class_2339 method_10098(class_2350 direction) { return method_10104(direction, 1); }
        public class_2339 method_33098(int y) { this.y = y; return this; }
        @Override public class_2338 method_10062() { return new class_2338(x, y, z); }
    }
}
