// Stand-in for Minecraft 1.20.1: a registry of values by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> byId = new HashMap<>();

    public T method_10223(class_2960 id) { return byId.get(id); }
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) { registry.byId.put(id, value); return value; }
}
