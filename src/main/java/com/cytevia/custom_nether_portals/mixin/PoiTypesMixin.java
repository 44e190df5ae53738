/*
 * Makes CNPBlocks.HORIZONTAL_NETHER_PORTAL states count as points of interest of class_7477 by
 * borrowing the POI type already mapped to a state of class_2246.field_10316. The lookup hook
 * fills in a result only when vanilla returned none. The check hook answers true before vanilla
 * runs.
 */
package com.cytevia.custom_nether_portals.mixin;

import com.cytevia.custom_nether_portals.CNPBlocks;

import java.util.Map;
import java.util.Optional;

import net.minecraft.class_2246;
import net.minecraft.class_2680;
import net.minecraft.class_4158;
import net.minecraft.class_6880;
import net.minecraft.class_7477;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_7477.class)
public class PoiTypesMixin {
    
    @Inject(
            method = "method_43989",
            at = @At("RETURN"),
            cancellable = true
    )
    private static void addHorizontalPortalPoi(class_2680 state, CallbackInfoReturnable<Optional<class_6880<class_4158>>> cir) {
        // Only empty results are changed, so a type vanilla already assigned is kept. If no state
        // of field_10316 is in the map, the result stays empty.
        if (cir.getReturnValue().isEmpty() && state.method_26204() == CNPBlocks.HORIZONTAL_NETHER_PORTAL) {
            Map<class_2680, class_6880<class_4158>> map = PoiTypesAccessor.getTypeByState();
            
            // Register horizontal portal blocks as NETHER_PORTAL POI
            for (class_2680 portalState : class_2246.field_10316.method_9595().method_11662()) {
                class_6880<class_4158> poiType = map.get(portalState);
                if (poiType != null) {
                    cir.setReturnValue(Optional.of(poiType));
                    return;
                }
            }
        }
    }
    
    @Inject(
            method = "method_46397",
            at = @At("HEAD"),
            cancellable = true
    )
    private static void hasHorizontalPortalPoi(class_2680 state, CallbackInfoReturnable<Boolean> cir) {
        // Other blocks fall through to the vanilla check.
        if (state.method_26204() == CNPBlocks.HORIZONTAL_NETHER_PORTAL) {
            cir.setReturnValue(true);
        }
    }
}
