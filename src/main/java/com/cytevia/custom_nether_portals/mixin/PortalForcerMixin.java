/*
 * Replaces the closest-portal search of class_1946 and adds a chance of building a flat portal,
 * using the shadowed level field_9286. The search takes POI entries of type class_7477.field_39295
 * near the target and keeps those inside the world border whose block has field_12529 or is a
 * HorizontalNetherPortalBlock. It then grows a rectangle from the nearest one. Creation hands off
 * to HorizontalPortalForcer, and vanilla creation runs whenever that hook sets no result.
 */
package com.cytevia.custom_nether_portals.mixin;

import com.cytevia.custom_nether_portals.block.HorizontalNetherPortalBlock;
import com.cytevia.custom_nether_portals.portal.HorizontalPortalForcer;

import java.util.Comparator;
import java.util.Optional;

import net.minecraft.class_1946;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2382;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2784;
import net.minecraft.class_3218;
import net.minecraft.class_4153;
import net.minecraft.class_4156;
import net.minecraft.class_5459;
import net.minecraft.class_7477;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1946.class)
public class PortalForcerMixin {
    
    @Shadow
    @Final
    private class_3218 field_9286;

    @Inject(method = "method_30483", at = @At("HEAD"), cancellable = true)
    private void findClosestPortalPositionWithCustomPortals(class_2338 pos, boolean isNether, class_2784 worldBorder,
                                                            CallbackInfoReturnable<Optional<class_5459.class_5460>> cir) {
        class_4153 poimanager = this.field_9286.method_19494();
        // The radius is 16 when isNether is true and 128 otherwise; both the loading call and the
        // query use it.
        int searchRadius = isNether ? 16 : 128;
        poimanager.method_22439(this.field_9286, pos, searchRadius);

        Optional<class_5459.class_5460> result = poimanager.method_22383(
                        holder -> holder.method_40225(class_7477.field_39295),
                        pos, searchRadius, class_4153.class_4155.field_18489)
                .map(class_4156::method_19141)
                .filter(worldBorder::method_11952)
                .filter(blockPos -> {
                    class_2680 state = this.field_9286.method_8320(blockPos);
                    return state.method_28498(class_2741.field_12529) ||
                            (state.method_26204() instanceof HorizontalNetherPortalBlock &&
                                    state.method_28498(HorizontalNetherPortalBlock.AXIS));
                })
                .min(Comparator.<class_2338>comparingDouble(blockPos -> blockPos.method_10262(pos))
                        .thenComparingInt(class_2382::method_10264))
                .map(blockPos -> {

                    class_2680 state = this.field_9286.method_8320(blockPos);
                    class_2350.class_2351 axis;
                    // Upright portal states take their axis from field_12529, flat ones from
                    // HorizontalNetherPortalBlock.AXIS. A state that has field_12529 is always
                    // read the first way.
                    if (state.method_28498(class_2741.field_12529)) {
                        axis = state.method_11654(class_2741.field_12529);
                    } else {
                        axis = state.method_11654(HorizontalNetherPortalBlock.AXIS);
                    }
                    // Grows at most 21 along the axis and 21 along field_11052, or for a flat portal
                    // along the other horizontal axis, over blocks equal to this exact state, so a
                    // portal block with a different axis ends the shape.
                    class_2350.class_2351 axis2 = !(state.method_26204() instanceof HorizontalNetherPortalBlock) ? class_2350.class_2351.field_11052
                            : axis == class_2350.class_2351.field_11048 ? class_2350.class_2351.field_11051 : class_2350.class_2351.field_11048;
                    return class_5459.method_30574(
                            blockPos, axis, 21, axis2, 21,
                            pos2 -> this.field_9286.method_8320(pos2) == state);
                });

        // The return value is always set, so the vanilla search never runs; an empty Optional
        // reports that no portal was found.
        cir.setReturnValue(result);
    }

    @Inject(method = "method_30482", at = @At("HEAD"), cancellable = true)
    private void createHorizontalPortal(class_2338 pos, class_2350.class_2351 axis, CallbackInfoReturnable<Optional<class_5459.class_5460>> cir) {
        // Only targets with Y below 100 get a chance, and then half of the time. At Y 64, a draw
        // of 0.3 tries the flat portal and a draw of 0.7 does not; at Y 100 or more, vanilla
        // always builds.
        if (pos.method_10264() < 100 && this.field_9286.method_8409().method_43057() < 0.5F) {
            HorizontalPortalForcer horizontalForcer = new HorizontalPortalForcer(this.field_9286);
            Optional<class_5459.class_5460> result = horizontalForcer.createHorizontalPortal(pos, axis);
            // An empty result is not set, so vanilla creation still runs when the flat portal
            // could not be placed.
            if (result.isPresent()) {
                cir.setReturnValue(result);
            }
        }
    }
}
