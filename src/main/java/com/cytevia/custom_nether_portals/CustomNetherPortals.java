/*
 * Builds one HorizontalNetherPortalBlock when the class loads. onInitialize then passes it to
 * class_2378.method_10230, together with class_7923.field_41175 and the id
 * custom_nether_portals:horizontal_nether_portal. The settings chain gives every state the value
 * 11 through method_9631.
 */
package com.cytevia.custom_nether_portals;

import com.cytevia.custom_nether_portals.block.HorizontalNetherPortalBlock;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class CustomNetherPortals implements ModInitializer {
    public static final HorizontalNetherPortalBlock HORIZONTAL_NETHER_PORTAL = new HorizontalNetherPortalBlock(
            class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16009)
                    .method_9634()
                    .method_9640()
                    .method_9632(-1.0F)
                    .method_9626(class_2498.field_11537)
                    .method_9631(state -> 11)
                    .method_50012(class_3619.field_15972)
    );

    @Override
    public void onInitialize() {
        // CNPBlocks reads the block back with method_10223 using this same namespace and path, so
        // the two must change together.
        class_2378.method_10230(
                class_7923.field_41175,
                new class_2960("custom_nether_portals", "horizontal_nether_portal"),
                HORIZONTAL_NETHER_PORTAL
        );
    }
}
