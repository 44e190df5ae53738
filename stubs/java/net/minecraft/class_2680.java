// Stand-in for Minecraft 1.20.1: one state of a block; setting a value gives the block's one state with those values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2754<?>, Enum<?>> values;

    class_2680(class_2248 block, Map<class_2754<?>, Enum<?>> values) { this.block = block; this.values = values; }
    public class_2248 method_26204() { return block; }
    public boolean method_27852(class_2248 other) { return block == other; }
    /**
     * Tags are plain predicates on the block here; the game looks the block up in a tag key.
     */
    public boolean method_26164(Predicate<class_2248> tag) { return tag.test(block); }
    /**
     * Only plain air counts here; the game also counts cave air and void air.
     */
    public boolean method_26215() { return block == class_2246.field_10124; }
    public boolean method_45474() { return block.replaceable; }
    public boolean method_51367() { return !block.noCollision; }
    public boolean method_28498(class_2754<?> property) { return values.containsKey(property); }

    @SuppressWarnings("unchecked")
    public <T extends Enum<T>> T method_11654(class_2754<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("No property " + property.name() + " in " + this);
        }
        return (T) values.get(property);
    }

    public <T extends Enum<T>> class_2680 method_11657(class_2754<T> property, T value) {
        Map<class_2754<?>, Enum<?>> wanted = new HashMap<>(values);
        wanted.put(property, value);
        class_2680 state = block.method_9595().byValues.get(wanted);
        if (state == null) {
            throw new IllegalArgumentException("No state of " + block + " with " + wanted);
        }
        return state;
    }

    @Override public String toString() { return block + "" + values; }
}
