/*
 * Checks how the portal forcer of a server level builds a flat portal or the game's upright one
 * and the rectangle it reports. It also checks how the forcer finds the nearest portal within its
 * radius and the world border, and the point of interest type of each flat portal state.
 */
package com.cytevia.custom_nether_portals;

import static com.cytevia.custom_nether_portals.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Optional;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class PortalLinkTest {
    private static final class_2350.class_2351 X = class_2350.class_2351.field_11048;

    /** A level whose random float is always roll: under 0.5 the forcer tries a flat portal. */
    private static class_3218 level(float roll) {
        class_3218 level = overworld();
        level.random = new class_5819(0) {
            @Override public float method_43057() { return roll; }
        };
        return level;
    }

    private static Optional<class_5459.class_5460> find(class_3218 level, class_2338 pos, boolean toNether) {
        return new class_1946(level).method_30483(pos, toNether, level.method_8621());
    }

    @Test
    void theForcerBuildsAFlatPortalUnderShelterAndFindsIt() {
        class_3218 level = level(0.25F);
        // A 25 by 25 floor at y 63 and a roof at y 66, from -12 to 12 on x and z, leave two free
        // layers as shelter.
        fill(level, -12, 63, -12, 25, 25, class_2246.field_10515);
        fill(level, -12, 66, -12, 25, 25, class_2246.field_10515);

        assertEquals(Optional.of(new class_5459.class_5460(new class_2338(0, 64, 0), 4, 3)), new class_1946(level).method_30482(new class_2338(0, 64, 0), X));
        // Inside x 0 to 3 and z 0 to 2 are 12 portal blocks, framed by obsidian from x -1 to 4 and
        // z -1 to 3.
        for (int x = -1; x <= 4; x++) {
            for (int z = -1; z <= 3; z++) {
                boolean ring = x == -1 || x == 4 || z == -1 || z == 3;
                assertSame(ring ? class_2246.field_10540.method_9564() : flatPortal(X), level.method_8320(new class_2338(x, 64, z)));
            }
        }
        assertEquals(Optional.of(new class_5459.class_5460(new class_2338(0, 64, 0), 4, 3)), find(level, new class_2338(5, 64, 5), false));
    }

    @Test
    void highUpOrRandomlyTheGamesPortalIsMadeAndWithoutShelterTheHeightIsClamped() {
        class_3218 level = level(0.25F);
        // At y 100 with a roll of 0.25 and nothing around, the result is a 2 by 3 rectangle of the
        // game's upright portal block.
        assertEquals(Optional.of(new class_5459.class_5460(new class_2338(0, 100, 0), 2, 3)), new class_1946(level).method_30482(new class_2338(0, 100, 0), X));
        assertTrue(level.method_8320(new class_2338(0, 100, 0)).method_27852(class_2246.field_10316));

        class_3218 unlucky = level(0.75F);
        new class_1946(unlucky).method_30482(new class_2338(0, 64, 0), X);
        assertTrue(unlucky.method_8320(new class_2338(0, 64, 0)).method_27852(class_2246.field_10316));

        level = level(0.25F);
        fill(level, -20, 63, -20, 41, 41, class_2246.field_10515);
        // With a floor but no roof, the flat portal is built at y 70 instead of 64, on a block of
        // the floor's kind.
        assertEquals(Optional.of(new class_5459.class_5460(new class_2338(0, 70, 0), 4, 3)), new class_1946(level).method_30482(new class_2338(0, 64, 0), X));
        assertSame(flatPortal(X), level.method_8320(new class_2338(3, 70, 2)));
        assertSame(class_2246.field_10515, level.method_8320(new class_2338(3, 69, 2)).method_26204());
    }

    @Test
    void theNearestPortalInsideTheBorderAndTheRadiusIsFound() {
        class_3218 level = level(0.25F);
        for (int x = 10; x < 14; x++) {
            level.method_8652(new class_2338(x, 64, 0), flatPortal(X), 18);
        }
        for (int y = 64; y < 67; y++) {
            level.method_8652(new class_2338(-5, y, 0), class_2246.field_10316.method_9564(), 18);
        }
        // From (3, 64, 0) the flat blocks are 7 away and the upright ones 8, so the flat one wins.
        assertEquals(new class_2338(10, 64, 0), find(level, new class_2338(3, 64, 0), false).orElseThrow().minCorner());
        // From (0, 64, 0) the order turns: x -5 is 5 away and x 10 is 10.
        assertEquals(Optional.of(new class_5459.class_5460(new class_2338(-5, 64, 0), 1, 3)), find(level, new class_2338(0, 64, 0), false));

        // From x 30 the flat blocks are 17 away: true finds nothing, false finds a portal.
        assertEquals(Optional.empty(), find(level, new class_2338(30, 64, 0), true));
        assertTrue(find(level, new class_2338(30, 64, 0), false).isPresent());
        // A border maximum x of 9 leaves x 10 to 13 outside it, so the upright portal 35 away is
        // found instead.
        level.border.maxX = 9;
        assertEquals(new class_2338(-5, 64, 0), find(level, new class_2338(30, 64, 0), false).orElseThrow().minCorner());
    }

    @Test
    void everyStateOfTheFlatPortalIsANetherPortalPointOfInterest() {
        for (class_2680 state : CNPBlocks.HORIZONTAL_NETHER_PORTAL.method_9595().method_11662()) {
            assertTrue(class_7477.method_46397(state));
            assertTrue(class_7477.method_43989(state).orElseThrow().method_40225(class_7477.field_39295));
        }
        assertFalse(class_7477.method_46397(class_2246.field_10540.method_9564()));
        assertEquals(Optional.empty(), class_7477.method_43989(class_2246.field_10540.method_9564()));
    }
}
