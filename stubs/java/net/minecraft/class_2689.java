// Stand-in for Minecraft 1.20.1: a block's states, one for each combination of its properties' values.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class class_2689<O, S> {
    final Map<Map<class_2754<?>, Enum<?>>, S> byValues = new LinkedHashMap<>();

    public S method_11664() { return byValues.values().iterator().next(); }
    public List<S> method_11662() { return List.copyOf(byValues.values()); }

    public static class class_2690<O, S> {
        private final O owner;
        private final List<class_2754<?>> properties = new ArrayList<>();

        public class_2690(O owner) { this.owner = owner; }

        /**
         * Takes any property, repeats included; the game's builder throws on a repeated name or on
         * a property with fewer than two values.
         */
        public class_2690<O, S> method_11667(class_2754<?>... added) { properties.addAll(List.of(added)); return this; }

        class_2689<O, S> build(BiFunction<O, Map<class_2754<?>, Enum<?>>, S> factory) {
            List<Map<class_2754<?>, Enum<?>>> combinations = List.of(Map.of());
            for (class_2754<?> property : properties) {
                List<Map<class_2754<?>, Enum<?>>> longer = new ArrayList<>();
                for (Map<class_2754<?>, Enum<?>> combination : combinations) {
                    for (Enum<?> value : property.values()) {
                        Map<class_2754<?>, Enum<?>> next = new HashMap<>(combination);
                        next.put(property, value);
                        longer.add(next);
                    }
                }
                combinations = longer;
            }
            class_2689<O, S> definition = new class_2689<>();
            combinations.forEach(values -> definition.byValues.put(values, factory.apply(owner, values)));
            return definition;
        }
    }
}
