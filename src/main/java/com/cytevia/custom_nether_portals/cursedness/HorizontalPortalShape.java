/*
 * Decides whether a flat area around firePos is fully closed in by frame blocks and, if it is,
 * fills that area with portal blocks. The constructor runs the whole check once. A flood fill from
 * firePos adds cells accepted by isValidPortalBlock to validPortalPositions and frame blocks to
 * framePositions, and fails on any other block or on more than MAX_SIZE squared cells.
 * hasCompleteFrame then checks the border, and determineAxis picks field_11048 when the cells span
 * at least as far in x as in z. After construction, createPortalBlocks places the blocks and
 * isComplete reports whether every cell already holds a portal block.
 */
package com.cytevia.custom_nether_portals.cursedness;

import com.cytevia.custom_nether_portals.CNPBlocks;
import com.cytevia.custom_nether_portals.block.HorizontalNetherPortalBlock;
import com.cytevia.custom_nether_portals.utils.HashSetQueue;

import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_4970;

public class HorizontalPortalShape {
    private static final int MIN_SIZE = 1;
    public static final int MAX_SIZE = 21;

    /**
     * isValidPortalBlock runs first; no block passes both tests.
     */
    private static final class_4970.class_4973 FRAME = (state, level, pos) ->
            state.method_27852(class_2246.field_10540) || state.method_27852(class_2246.field_22423);

    private final class_1936 level;
    private final class_2338 firePos;
    private class_2350.class_2351 axis = class_2350.class_2351.field_11048;
    /**
     * This count is read only together with valid, so a partial count from an abandoned search
     * never leaks out.
     */
    private int numPortalBlocks = 0;
    private boolean valid = false;
    private final HashSet<class_2338> validPortalPositions = new HashSet<>();
    private final HashSet<class_2338> framePositions = new HashSet<>();

    public static Optional<HorizontalPortalShape> findEmptyPortalShape(class_1936 level, class_2338 firePos) {
        return findPortalShape(level, firePos, shape -> shape.isValid() && shape.numPortalBlocks == 0);
    }

    public static Optional<HorizontalPortalShape> findPortalShape(class_1936 level, class_2338 firePos,
                                                                  Predicate<HorizontalPortalShape> predicate) {
        // Every call builds a new shape and so reruns the full search; the predicate only filters
        // the result.
        HorizontalPortalShape shape = new HorizontalPortalShape(level, firePos);
        return predicate.test(shape) ? Optional.of(shape) : Optional.empty();
    }

    public HorizontalPortalShape(class_1936 level, class_2338 firePos) {
        this.level = level;
        this.firePos = firePos;
        this.valid = checkAreaForPortalValidity();
    }

    private boolean checkAreaForPortalValidity() {
        validPortalPositions.clear();
        framePositions.clear();

        HashSetQueue<class_2338> positionsToCheck = new HashSetQueue<>();
        HashSet<class_2338> visitedPositions = new HashSet<>();
        List<class_2350> horizontalDirections = List.of(class_2350.field_11043, class_2350.field_11035, class_2350.field_11034, class_2350.field_11039);

        positionsToCheck.push(firePos);

        while (!positionsToCheck.isEmpty()) {
            class_2338 pos = positionsToCheck.pop();

            if (visitedPositions.contains(pos)) {
                continue;
            }
            visitedPositions.add(pos);

            class_2680 state = level.method_8320(pos);

            if (isValidPortalBlock(state) && pos.method_10264() == firePos.method_10264()) {
                validPortalPositions.add(pos);

                // The cap counts cells, not width. Any outline of up to 441 cells passes, such as
                // a 1 by 441 strip, and the 442nd cell ends the search with false.
                if (validPortalPositions.size() > (MAX_SIZE * MAX_SIZE)) {
                    return false;
                }

                if (state.method_27852(class_2246.field_10316) ||
                        state.method_26204() instanceof HorizontalNetherPortalBlock) {
                    numPortalBlocks++;
                }

                for (class_2350 dir : horizontalDirections) {
                    class_2338 neighborPos = pos.method_10093(dir);
                    if (!visitedPositions.contains(neighborPos)) {
                        positionsToCheck.push(neighborPos);
                    }
                }
                continue;
            }

            // Frame blocks are recorded but never expanded, so the search stops at the frame.
            if (FRAME.test(state, level, pos) && pos.method_10264() == firePos.method_10264()) {
                framePositions.add(pos);
                continue;
            }

            // Reaching this point means the position was neither an accepted cell nor a frame
            // block at firePos's y, so one stray block touching the area rejects the whole shape.
            if (pos.method_10264() != firePos.method_10264() || !isValidPortalBlock(state)) {
                return false;
            }
        }

        if (!hasCompleteFrame()) {
            return false;
        }

        determineAxis();
        return validPortalPositions.size() >= MIN_SIZE;
    }

    private boolean hasCompleteFrame() {
        for (class_2338 portalPos : validPortalPositions) {
            for (class_2350 dir : class_2350.class_2353.field_11062) {
                class_2338 checkPos = portalPos.method_10093(dir);
                if (!validPortalPositions.contains(checkPos) &&
                        !framePositions.contains(checkPos)) {
                    return false;
                }
            }
        }
        return true;
    }

    private void determineAxis() {
        // With no cells, the extremes stay as set and both spans wrap around to 2, giving
        // field_11048; the MIN_SIZE test then rejects the shape anyway.
        int minX = Integer.MAX_VALUE, maxX = Integer.MIN_VALUE;
        int minZ = Integer.MAX_VALUE, maxZ = Integer.MIN_VALUE;

        for (class_2338 pos : validPortalPositions) {
            minX = Math.min(minX, pos.method_10263());
            maxX = Math.max(maxX, pos.method_10263());
            minZ = Math.min(minZ, pos.method_10260());
            maxZ = Math.max(maxZ, pos.method_10260());
        }

        int xSpan = maxX - minX + 1;
        int zSpan = maxZ - minZ + 1;

        // Example: cells spanning x 0 to 2 and z 0 to 4 give spans 3 and 5, so the axis is
        // field_11051; a 4 by 4 square ties and gets field_11048.
        axis = xSpan >= zSpan ? class_2350.class_2351.field_11048 : class_2350.class_2351.field_11051;
    }

    /**
     * Existing portal blocks of either kind pass this test, so a shape can be rebuilt over an area
     * that is already filled, which isComplete relies on.
     */
    private static boolean isValidPortalBlock(class_2680 state) {
        return state.method_26215() ||
                state.method_26164(class_3481.field_21952) ||
                state.method_27852(class_2246.field_10316) ||
                state.method_26204() instanceof HorizontalNetherPortalBlock ||
                state.method_45474();
    }

    public boolean isValid() {
        return valid;
    }

    public void createPortalBlocks() {
        if (!valid || CNPBlocks.HORIZONTAL_NETHER_PORTAL == null) {
            return;
        }

        class_2680 portalState = CNPBlocks.HORIZONTAL_NETHER_PORTAL
                .method_9564()
                .method_11657(HorizontalNetherPortalBlock.AXIS, axis);

        // flag 18: sync to clients without triggering neighbour shape updates
        validPortalPositions.forEach(pos -> {
            level.method_8652(pos, portalState, 18);
        });
    }

    public boolean isComplete() {
        // Example: a valid 3 by 3 area holding eight portal blocks compares 9 against 8 and
        // returns false, which makes HorizontalNetherPortalBlock turn itself into air.
        return valid && validPortalPositions.size() == numPortalBlocks;
    }
}
