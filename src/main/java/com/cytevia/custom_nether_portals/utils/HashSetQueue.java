package com.cytevia.custom_nether_portals.utils;

import java.util.LinkedHashSet;

/**
 * A first-in, first-out queue that ignores a push of an element that is already waiting.
 */
public class HashSetQueue<T> {
    private final LinkedHashSet<T> waiting = new LinkedHashSet<>();

    public void push(T element) {
        waiting.add(element);
    }

    public T pop() {
        T first = waiting.iterator().next();
        waiting.remove(first);
        return first;
    }

    public boolean isEmpty() {
        return waiting.isEmpty();
    }
}
