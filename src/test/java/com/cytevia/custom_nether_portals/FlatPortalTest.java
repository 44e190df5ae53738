/*
 * Checks that flint and steel on an obsidian outline lying on a floor fills its inside with the
 * flat portal. Lighting from the top, from the side or from an inside position is covered, as are
 * the axis, the stack's wear, and outlines that get only fire or no change.
 */
package com.cytevia.custom_nether_portals;

import static com.cytevia.custom_nether_portals.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import com.cytevia.custom_nether_portals.cursedness.HorizontalPortalShape;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class FlatPortalTest {
    private static final class_2350.class_2351 X = class_2350.class_2351.field_11048, Z = class_2350.class_2351.field_11051;
    /**
     * No rectangle: 12 inside positions in rows of 3, 5 and 4, each closed by '#' or 'o' on all
     * four sides.
     */
    private static final String[] RING = {
            "..###..",
            ".#ooo#.",
            "#ooooo#",
            "#oooo#.",
            ".####..",
    };

    /** Checks layer y against rows: 'o' holds the flat portal with the axis, '#' obsidian, '.' air. */
    private static void assertLayer(class_1937 level, int y, class_2350.class_2351 axis, String... rows) {
        assertDrawn(level, new class_2338(0, y, 0), class_2350.field_11034, class_2350.field_11035, flatPortal(axis), rows);
    }

    @Test
    void flintAndSteelOnTheTopOfAnIrregularOutlineLightsAFlatPortal() {
        class_3218 level = overworld();
        flat(level, 64, RING);
        class_1799 stack = new class_1799(64);

        // Row 0, column 3 is '#', so the fire would go above the outline, not into it; a server
        // level returns CONSUME.
        assertEquals(class_1269.CONSUME, use(level, new class_3222(), stack, new class_2338(3, 64, 0), class_2350.field_11036));

        assertLayer(level, 64, X, RING);
        assertEquals(1, stack.damage);
        assertEquals(class_3417.field_15145, level.sounds.get(0).what());
        assertEquals(class_5712.field_28164, level.gameEvents.get(0).what());
    }

    @Test
    void eachWayOfLightingFindsTheShapeAndItsAxis() {
        // Three inside positions in one column running along z; the lit portal must take the Z
        // axis.
        String[] longAlongZ = {".#.", "#o#", "#o#", "#o#", ".#."};
        class_3218 level = overworld();
        flat(level, 64, longAlongZ);
        use(level, new class_2338(1, 64, 0), class_2350.field_11036);
        assertLayer(level, 64, Z, longAlongZ);

        level = overworld();
        // All but one outline block is crying obsidian; 3 portal blocks appear and all 7 crying
        // obsidian stay.
        flat(level, 64, ".c.", "coc", "#oc", "coc", ".c.");
        use(level, new class_2338(1, 64, 0), class_2350.field_11036);
        assertEquals(3, count(level, CNPBlocks.HORIZONTAL_NETHER_PORTAL));
        assertEquals(7, count(level, class_2246.field_22423));

        level = overworld();
        flat(level, 64, RING);
        // The side of the '#' at row 2, column 0 is clicked, so the fire position (1, 64, 2) is
        // inside the outline.
        use(level, new class_2338(0, 64, 2), class_2350.field_11034);
        assertLayer(level, 64, X, RING);

        level = overworld();
        flat(level, 64, RING);
        class_3222 player = new class_3222();
        // Maximum damage 1 makes this use break the stack: count falls to 0 and the main hand is
        // reported.
        class_1799 lastUse = new class_1799(1);
        use(level, player, lastUse, new class_2338(3, 64, 2), class_2350.field_11036);
        assertLayer(level, 64, X, RING);
        assertEquals(0, lastUse.count);
        assertEquals(class_1268.MAIN_HAND, player.brokenHand);
    }

    @Test
    void aGapAnotherDimensionOrAnInsideOverTheCapIsLeftToTheGamesFire() {
        // Row 1 ends in '.' where RING has '#', so the inside at row 2, column 5 has air above it.
        String[] gap = {"..###..", ".#ooo..", "#ooooo#", "#oooo#.", ".####.."};
        class_3218 end = new class_3218(new class_2960("minecraft", "the_end"), 0, 256, 256);
        for (Object[] run : new Object[][] {{overworld(), gap}, {end, RING}, {overworld(), square(22)}}) {
            class_1937 level = (class_1937) run[0];
            flat(level, 64, (String[]) run[1]);
            assertEquals(class_1269.CONSUME, use(level, new class_2338(3, 64, 0), class_2350.field_11036));
            assertEquals(0, count(level, CNPBlocks.HORIZONTAL_NETHER_PORTAL));
            assertSame(class_2246.field_10036, level.method_8320(new class_2338(3, 65, 0)).method_26204());
        }
    }

    @Test
    void aClientLevelOrAnOutlineAlreadyLitChangesNoBlock() {
        class_1937 client = new class_1937(class_1937.field_25179, true, -64, 384, 384);
        flat(client, 64, RING);
        Map<class_2338, class_2680> before = new HashMap<>(client.blocks);
        // A client level returns SUCCESS and keeps every block, fire included, yet still sends one
        // sound and one game event.
        assertEquals(class_1269.SUCCESS, use(client, new class_2338(3, 64, 0), class_2350.field_11036));
        assertEquals(before, client.blocks);
        assertEquals(1, client.sounds.size());
        assertEquals(1, client.gameEvents.size());

        class_3218 level = overworld();
        flat(level, 64, RING);
        use(level, new class_2338(3, 64, 0), class_2350.field_11036);
        before = new HashMap<>(level.blocks);
        class_1799 stack = new class_1799(64);
        // (1, 64, 2) now holds portal, so fire cannot go there and the use fails before any wear
        // or block change.
        assertEquals(class_1269.FAIL, use(level, new class_3222(), stack, new class_2338(0, 64, 2), class_2350.field_11034));
        assertEquals(before, level.blocks);
        assertEquals(0, stack.damage);
        assertTrue(new HorizontalPortalShape(level, new class_2338(1, 64, 2)).isComplete());
    }
}
