// Stand-in for Minecraft 1.20.1: finds the largest rectangle of passing positions around a position.
package net.minecraft;

import java.util.function.Predicate;

public class class_5459 {
    public record class_5460(class_2338 minCorner, int axis1Size, int axis2Size) {
    }

    public static class_5460 method_30574(class_2338 pos, class_2350.class_2351 axis1, int max1, class_2350.class_2351 axis2, int max2, Predicate<class_2338> predicate) {
        class_2350 along1 = class_2350.method_10156(class_2350.class_2352.field_11056, axis1);
        class_2350 along2 = class_2350.method_10156(class_2350.class_2352.field_11056, axis2);
        int left = 0, right = 0;
        while (left > 1 - max1 && predicate.test(pos.offset(along1, left - 1))) left--;
        while (right < max1 - 1 && predicate.test(pos.offset(along1, right + 1))) right++;
        // For each step along axis1, how far the run of passing positions reaches down and up along axis2.
        int[] low = new int[right - left + 1], high = new int[right - left + 1];
        for (int d = left; d <= right; d++) {
            class_2338 base = pos.offset(along1, d);
            while (low[d - left] > 1 - max2 && predicate.test(base.offset(along2, low[d - left] - 1))) low[d - left]--;
            while (high[d - left] < max2 - 1 && predicate.test(base.offset(along2, high[d - left] + 1))) high[d - left]++;
        }
        class_5460 best = null;
        for (int from = 0; from >= left; from--) {
            for (int to = 0; to <= right && to - from < max1; to++) {
                int lo = Integer.MIN_VALUE, hi = Integer.MAX_VALUE;
                for (int d = from; d <= to; d++) {
                    lo = Math.max(lo, low[d - left]);
                    hi = Math.min(hi, high[d - left]);
                }
                hi = Math.min(hi, lo + max2 - 1);
                if (best == null || (to - from + 1) * (hi - lo + 1) > best.axis1Size() * best.axis2Size()) {
                    best = new class_5460(pos.offset(along1, from).offset(along2, lo), to - from + 1, hi - lo + 1);
                }
            }
        }
        return best;
    }
}
