/*
 * Finds and builds a flat portal: a 4-by-3 sheet of portal blocks lying in one horizontal plane,
 * ringed by a 6-by-5 frame. createHorizontalPortal walks outward through the columns around the
 * requested position. It scans each column downward for a short run of open blocks whose footprint
 * canHostHorizontalFrame accepts, and keeps the closest such spot. With no spot it falls back to
 * the request's own column at a clamped height, or returns empty when that height range is
 * inverted. It then writes the frame, the filler beneath it and the portal blocks, and returns the
 * origin with both dimensions.
 */
package com.cytevia.custom_nether_portals.portal;

import com.cytevia.custom_nether_portals.CNPBlocks;
import com.cytevia.custom_nether_portals.block.HorizontalNetherPortalBlock;

import java.util.Optional;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2784;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_5459;

public class HorizontalPortalForcer {
    /**
     * FRAME_WIDTH counts portal cells along direction and FRAME_HEIGHT counts them along
     * sideDirection, both lying flat; FRAME_HEIGHT also caps the vertical run accepted in the
     * column scan.
     */
    private static final int FRAME_HEIGHT = 3;
    private static final int FRAME_WIDTH = 4;
    /**
     * Half-width of the square of columns walked outward from the requested position.
     */
    private static final int PORTAL_SEARCH_RADIUS = 16;

    private final class_3218 level;

    public HorizontalPortalForcer(class_3218 level) {
        this.level = level;
    }

    /**
     * The positive direction along axis, together with its method_10170 side direction, lays out
     * the footprint; bestPosition is the footprint's corner cell at portal height.
     */
    public Optional<class_5459.class_5460> createHorizontalPortal(class_2338 pos, class_2350.class_2351 axis) {
        class_2350 direction = class_2350.method_10156(class_2350.class_2352.field_11056, axis);
        double bestDistance = -1.0;
        class_2338 bestPosition = null;
        double fallbackDistance = -1.0;
        class_2338 fallbackPosition = null;
        class_2784 worldborder = this.level.method_8621();
        // Top Y a scan may start from: the lower of the two limits, minus one, so each column's
        // scan starts inside both.
        int highestUsableY = Math.min(this.level.method_31600(), this.level.method_31607() + this.level.method_32819()) - 1;
        // Shared cursor that is also handed to canHostHorizontalFrame, which overwrites it; each
        // use sets it afresh with method_25504 before reading it.
        class_2338.class_2339 scratchPos = pos.method_25503();

        for(class_2338.class_2339 mutablePos : class_2338.method_30512(pos, PORTAL_SEARCH_RADIUS, class_2350.field_11034, class_2350.field_11035)) {
            int worldSurface = Math.min(highestUsableY, this.level.method_8624(class_2902.class_2903.field_13197, mutablePos.method_10263(), mutablePos.method_10260()));
            // The column and its neighbour along direction must both pass the world border; the
            // offset call moves mutablePos itself, so the next line moves it back.
            if (worldborder.method_11952(mutablePos) && worldborder.method_11952(mutablePos.method_10104(direction, 1))) {
                mutablePos.method_10104(direction.method_10153(), 1);

                for(int y = worldSurface; y >= this.level.method_31607(); --y) {
                    mutablePos.method_33098(y);
                    // Once an open block is found, y slides down through the open blocks below it
                    // and ends on the lowest one; open at 10, 9 and 8 but not 7 leaves y at 8, a
                    // run of 2.
                    if (this.canPlaceHorizontalPortal(mutablePos)) {
                        int currentY = y;
                        while(y > this.level.method_31607() && this.canPlaceHorizontalPortal(mutablePos.method_10098(class_2350.field_11033))) {
                            --y;
                        }

                        // Only runs of 1 to FRAME_HEIGHT steps count, that is 2 to 4 open blocks
                        // stacked; the outer loop then resumes below the run.
                        if (currentY - y <= FRAME_HEIGHT && currentY - y >= 1) {
                            mutablePos.method_33098(y);
                            class_2338 candidatePos = mutablePos.method_10062();
                            if (canHostHorizontalFrame(candidatePos, scratchPos, direction)) {
                                // Candidates are ranked by method_10262 against the requested
                                // position; on a tie the one found first in the walk is kept.
                                double distance = pos.method_10262(candidatePos);
                                if (bestDistance == -1.0 || bestDistance > distance) {
                                    bestDistance = distance;
                                    bestPosition = mutablePos.method_10062();
                                }
                                if (bestDistance == -1.0 && (fallbackDistance == -1.0 || fallbackDistance > distance)) {
                                    fallbackDistance = distance;
                                    fallbackPosition = mutablePos.method_10062();
                                }
                            }
                        }
                    }
                }
            }
        }

        if (bestDistance == -1.0 && fallbackDistance != -1.0) {
            bestPosition = fallbackPosition;
            bestDistance = fallbackDistance;
        }

        if (bestDistance == -1.0) {
            // Fallback height is the request's Y clamped into [max(bottom, 70), top usable Y minus
            // 9] and then passed through the world border; a top usable Y of 75 gives maxY 66,
            // below 70, so the result is empty.
            int minY = Math.max(this.level.method_31607(), 70);
            int maxY = highestUsableY - 9;
            if (maxY < minY) {
                return Optional.empty();
            }

            bestPosition = (new class_2338(pos.method_10263(), class_3532.method_15340(pos.method_10264(), minY, maxY), pos.method_10260())).method_10062();
            bestPosition = worldborder.method_39538(bestPosition.method_10263(), bestPosition.method_10264(), bestPosition.method_10260());
        }

        class_2350 sideDirection = direction.method_10170();

        // x from -1 to 4 and z from -1 to 3 are offsets along direction and sideDirection; a cell
        // is frame when either offset sits on its edge, giving 18 frame cells and 12 inner ones.
        for(int x = -1; x <= FRAME_WIDTH; ++x) {
            for(int z = -1; z <= FRAME_HEIGHT; ++z) {
                boolean isFrame = x == -1 || x == FRAME_WIDTH || z == -1 || z == FRAME_HEIGHT;
                scratchPos.method_25504(bestPosition,
                        x * direction.method_10148() + z * sideDirection.method_10148(),
                        0,
                        x * direction.method_10165() + z * sideDirection.method_10165());

                if (isFrame) {
                    this.level.method_8652(scratchPos, class_2246.field_10540.method_9564(), 3);
                    // Also add quartz blocks beneath the obsidian frame
                    if (this.level.method_8320(scratchPos.method_10074()).method_26215()) {
                        this.level.method_8652(scratchPos.method_10074(), class_2246.field_10515.method_9564(), 3);
                    }
                } else {
                    // Inner cells get field_10124 one block above the portal plane, not at it; the
                    // plane itself is written later.
                    this.level.method_8652(scratchPos.method_10084(), class_2246.field_10124.method_9564(), 3);
                }
            }
        }

        // Fill air beneath the portal area with quartz blocks
        for(int x = 0; x < FRAME_WIDTH; ++x) {
            for(int z = 0; z < FRAME_HEIGHT; ++z) {
                scratchPos.method_25504(bestPosition,
                        x * direction.method_10148() + z * sideDirection.method_10148(),
                        0,
                        x * direction.method_10165() + z * sideDirection.method_10165());

                // Only cells whose block below is air get the filler, so existing ground below is
                // left in place.
                if (this.level.method_8320(scratchPos.method_10074()).method_26215()) {
                    this.level.method_8652(scratchPos.method_10074(), class_2246.field_10515.method_9564(), 3);
                }
            }
        }

        // AXIS carries the requested axis, so the block state matches the layout built here.
        class_2680 portalBlock = CNPBlocks.HORIZONTAL_NETHER_PORTAL.method_9564()
            .method_11657(HorizontalNetherPortalBlock.AXIS, axis);

        // The inner cells are written with flag 18 rather than the 3 used for frame and filler,
        // and the pass runs twice over the same cells.
        for(int repeat = 0; repeat < 2; ++repeat) {
            for(int x = 0; x < FRAME_WIDTH; ++x) {
                for(int z = 0; z < FRAME_HEIGHT; ++z) {
                    scratchPos.method_25504(bestPosition,
                            x * direction.method_10148() + z * sideDirection.method_10148(),
                            0,
                            x * direction.method_10165() + z * sideDirection.method_10165());
                    this.level.method_8652(scratchPos, portalBlock, 18);
                }
            }
        }

        // Returns a copy of the origin, with the width along direction and the height along
        // sideDirection.
        return Optional.of(new class_5459.class_5460(bestPosition.method_10062(), FRAME_WIDTH, FRAME_HEIGHT));
    }

    /**
     * Open means air or a state whose method_45474 test passes; this test serves both the column
     * scan and the footprint check.
     */
    private boolean canPlaceHorizontalPortal(class_2338 pos) {
        class_2680 state = this.level.method_8320(pos);
        return state.method_26215() || state.method_45474();
    }

    /**
     * Checks the full 6-by-5 footprint, frame cells included: each block one below must pass
     * method_51367 and each block at portal height must be open; it stops at the first failing
     * cell.
     */
    private boolean canHostHorizontalFrame(class_2338 portalPos, class_2338.class_2339 scratchPos, class_2350 direction) {
        class_2350 sideDirection = direction.method_10170();

        for(int i = -1; i <= FRAME_WIDTH; ++i) {
            for(int j = -1; j <= FRAME_HEIGHT; ++j) {
                scratchPos.method_25504(portalPos,
                        i * direction.method_10148() + j * sideDirection.method_10148(),
                        -1,
                        i * direction.method_10165() + j * sideDirection.method_10165());
                if (!this.level.method_8320(scratchPos).method_51367()) {
                    return false;
                }

                // scratchPos was set one block below, so moving it up one tests the cell at portal
                // height.
                scratchPos.method_10104(class_2350.field_11036, 1);
                if (!this.canPlaceHorizontalPortal(scratchPos)) {
                    return false;
                }
            }
        }

        return true;
    }
}
