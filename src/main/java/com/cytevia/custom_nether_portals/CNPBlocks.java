/*
 * Holds one class_2248, set when the class loads from class_7923.field_41175.method_10223 with the
 * horizontal_nether_portal id.
 */
package com.cytevia.custom_nether_portals;

import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class CNPBlocks {
    public static class_2248 HORIZONTAL_NETHER_PORTAL = class_7923.field_41175.method_10223(new class_2960("custom_nether_portals", "horizontal_nether_portal"));
}
