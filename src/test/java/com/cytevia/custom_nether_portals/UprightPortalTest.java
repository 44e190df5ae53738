/*
 * Checks the game's upright portal on outlines that are no rectangle, drawn downward from (0, 80,
 * 0): a plus shape lights fully, and a gap or a 32 by 32 inside gets only fire. It also checks
 * that the shape is valid before lighting but complete only after.
 */
package com.cytevia.custom_nether_portals;

import static com.cytevia.custom_nether_portals.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class UprightPortalTest {
    private static final class_2350 EAST = class_2350.field_11034, DOWN = class_2350.field_11033;
    private static final class_2338 TOP = new class_2338(0, 80, 0);
    private static final String[] PLUS = {
            "..###..",
            "..#o#..",
            "###o###",
            "#oooco#",
            "###o###",
            "..#o#..",
            "..###..",
    };

    @Test
    void flintAndSteelLightsAPlusShapedOutline() {
        class_3218 level = overworld();
        draw(level, TOP, EAST, DOWN, PLUS);

        // Row 6, column 3 is the bottom '#', clicked on its top, so the fire goes into row 5,
        // column 3.
        use(level, at(TOP, EAST, DOWN, 6, 3), class_2350.field_11036);

        class_2680 portal = class_2246.field_10316.method_9564().method_11657(class_2423.field_11310, class_2350.class_2351.field_11048);
        assertDrawn(level, TOP, EAST, DOWN, portal, PLUS);
        // 24 obsidian and 9 portal blocks, one of them where the crying obsidian stood; nothing
        // else remains.
        assertEquals(33, level.blocks.size());
    }

    @Test
    void aGapOrAnInsideOverTheCapIsNotLit() {
        String[] big = square(32);
        // The small outline's inside at row 1, column 1 has air to its right, a gap.
        for (String[] rows : new String[][] {{"###", "#o.", "#o#", "###"}, big}) {
            class_3218 level = overworld();
            draw(level, TOP, EAST, DOWN, rows);
            class_2338 bottom = at(TOP, EAST, DOWN, rows.length - 1, 1);
            use(level, bottom, class_2350.field_11036);
            assertEquals(0, count(level, class_2246.field_10316));
            assertSame(class_2246.field_10036, level.method_8320(bottom.method_10084()).method_26204());
        }
    }

    @Test
    void theShapeIsCompleteOnlyOnceLitAndCryingObsidianCountsAsEmpty() {
        class_3218 level = overworld();
        draw(level, TOP, EAST, DOWN, PLUS);
        class_2338 inside = at(TOP, EAST, DOWN, 3, 3);
        assertTrue(new class_2424(level, inside, class_2350.class_2351.field_11048).method_10360());
        assertFalse(new class_2424(level, inside, class_2350.class_2351.field_11048).method_10362());
        use(level, at(TOP, EAST, DOWN, 6, 3), class_2350.field_11036);
        assertTrue(new class_2424(level, inside, class_2350.class_2351.field_11048).method_10362());
        assertTrue(class_2424.method_10359(class_2246.field_22423.method_9564()));
    }
}
