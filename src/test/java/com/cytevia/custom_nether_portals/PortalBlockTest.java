/*
 * Checks the flat portal block once a 3 by 2 inside is lit: breaking it, which neighbouring
 * changes it survives, entities inside it and its client particles.
 */
package com.cytevia.custom_nether_portals;

import static com.cytevia.custom_nether_portals.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class PortalBlockTest {
    private static final String[] RING = {"#####", "#ooo#", "#ooo#", "#####"};

    private static class_3218 lit() {
        class_3218 level = overworld();
        flat(level, 64, RING);
        use(level, new class_2338(1, 64, 0), class_2350.field_11036);
        assertEquals(6, count(level, CNPBlocks.HORIZONTAL_NETHER_PORTAL));
        return level;
    }

    @Test
    void breakingOneBlockRemovesTheWholeFlatPortal() {
        class_3218 level = lit();
        assertTrue(level.method_22352(new class_2338(2, 64, 1), true));
        assertEquals(0, count(level, CNPBlocks.HORIZONTAL_NETHER_PORTAL));
        // Left are the outline's 14 obsidian and the 5 by 4 floor's 20; no portal or fire remains.
        assertEquals(14 + 20, level.blocks.size());
    }

    @Test
    void aChangeAboveOrAcrossTheAxisKeepsThePortalAndAGapAlongItBreaksIt() {
        class_3218 level = lit();
        // Removing (2, 64, 0) opens the long side of the 3 by 2 inside; all 6 portal blocks stay.
        level.method_22352(new class_2338(2, 64, 0), false);
        assertEquals(6, count(level, CNPBlocks.HORIZONTAL_NETHER_PORTAL));

        // Removing (0, 64, 1) opens its short end, and the whole portal goes.
        level.method_22352(new class_2338(0, 64, 1), false);
        assertEquals(0, count(level, CNPBlocks.HORIZONTAL_NETHER_PORTAL));

        level = lit();
        // Obsidian goes above the inside position (2, 64, 2).
        level.method_8652(new class_2338(2, 65, 2), class_2246.field_10540.method_9564(), 3);
        assertEquals(6, count(level, CNPBlocks.HORIZONTAL_NETHER_PORTAL));
    }

    @Test
    void anEntityInsideIsHandledOnlyWhenItCanChangeDimension() {
        class_3218 level = lit();
        class_2338 pos = new class_2338(1, 64, 1);
        class_2680 state = level.method_8320(pos);
        class_1297 entity = new class_1297(), bound = new class_1297();
        bound.canChangeDimensions = false;
        // Only the entity that can change dimension records this position as its portal position.
        state.method_26204().method_9548(state, level, pos, entity);
        state.method_26204().method_9548(state, level, pos, bound);
        assertEquals(pos, entity.portalPos);
        assertNull(bound.portalPos);
    }

    @Test
    void animateTickAddsFourPortalParticlesWithinTheBlock() {
        class_1937 client = new class_1937(class_1937.field_25179, true, -64, 384, 384);
        class_2338 pos = new class_2338(3, 64, 5);
        class_2680 state = flatPortal(class_2350.class_2351.field_11048);
        client.method_8652(pos, state, 18);
        state.method_26204().method_9496(state, client, pos, new class_5819(7));
        assertEquals(4, client.particles.size());
        for (class_1937.Sent particle : client.particles) {
            assertEquals(class_2398.field_11214, particle.what());
            // Each particle must lie in the block's unit cube: x 3 to 4, y 64 to 65, z 5 to 6.
            assertTrue(particle.x() >= 3 && particle.x() <= 4 && particle.y() >= 64 && particle.y() <= 65 && particle.z() >= 5 && particle.z() <= 6, particle.toString());
        }
    }
}
