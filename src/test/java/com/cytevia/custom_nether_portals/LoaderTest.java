/*
 * Checks that the loader ran the mod's entrypoint: the flat portal block is registered under its
 * id, CNPBlocks holds that instance, and its default state counts as a point of interest.
 */
package com.cytevia.custom_nether_portals;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class LoaderTest {
    @Test
    void loaderStartsTheModAndItsMixinsAreInForce() {
        assertSame(CustomNetherPortals.HORIZONTAL_NETHER_PORTAL, class_7923.field_41175.method_10223(new class_2960("custom_nether_portals", "horizontal_nether_portal")));
        assertSame(CustomNetherPortals.HORIZONTAL_NETHER_PORTAL, CNPBlocks.HORIZONTAL_NETHER_PORTAL);
        assertTrue(class_7477.method_46397(CNPBlocks.HORIZONTAL_NETHER_PORTAL.method_9564()));
    }
}
