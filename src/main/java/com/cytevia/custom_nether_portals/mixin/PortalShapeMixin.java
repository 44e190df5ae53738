/*
 * Replaces the rectangle check of class_2424 with a flood fill, so any closed outline of
 * field_10540 or field_22423 in the portal plane can hold a portal. The constructor hook runs the
 * fill once and stores the result in the unique fields. The validity, completeness and creation
 * hooks then answer only from that stored state instead of the vanilla dimensions. The static hook
 * also reports field_22423 as empty.
 */
package com.cytevia.custom_nether_portals.mixin;

import com.cytevia.custom_nether_portals.utils.HashSetQueue;

import java.util.HashSet;
import java.util.List;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2423;
import net.minecraft.class_2424;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2424.class)
public abstract class PortalShapeMixin {
    /**
     * Result of the fill for this instance, set once at the end of construction.
     */
    @Unique
    private boolean customShapes$valid = false;
    /**
     * Positions that are or can become portal blocks; the fill collects them and createPortal
     * places them.
     */
    @Unique
    HashSet<class_2338> customShapes$validPortalPositions = new HashSet<>();
    /**
     * Number of collected positions that already held field_10316 when the fill reached them.
     */
    @Unique
    int customShapes$portalBlockCount = 0;

    @Final
    @Shadow
    private class_1936 field_11318;
    @Final
    @Shadow
    private class_2350 field_11314;
    @Final
    @Shadow
    private class_2350.class_2351 field_11317;

    @Inject(
            method = "method_10359",
            at = @At("HEAD"),
            cancellable = true
    )
    private static void isEmpty(class_2680 state, CallbackInfoReturnable<Boolean> cir) {
        if (state.method_27852(class_2246.field_22423)) {
            cir.setReturnValue(true);
        }
    }

    @Inject(
            method = "<init>",
            at = @At("TAIL")
    )
    private void constructor(class_1936 levelAccessor, class_2338 startPoint, class_2350.class_2351 axis, CallbackInfo ci) {
        customShapes$valid = customShapes$checkAreaForPortalValidity(startPoint, axis);
    }

    @Unique
    private boolean customShapes$checkAreaForPortalValidity(class_2338 startingPoint, class_2350.class_2351 portalAxis) {
        customShapes$validPortalPositions.clear();
        HashSet<class_2338> validFrameBlocks = new HashSet<>();
        HashSetQueue<class_2338> positionsToCheck = new HashSetQueue<>();
        boolean minSizeFound = false;

        // Only the two vertical directions and the two along field_11314 are followed, which keeps
        // the fill in the plane of the portal.
        List<class_2350> directions = List.of(class_2350.field_11033, class_2350.field_11036, field_11314.method_10153(), field_11314);

        positionsToCheck.push(startingPoint);
        while (!positionsToCheck.isEmpty()) {
            class_2338 pos = positionsToCheck.pop();

            if (customShapes$validPortalPositions.contains(pos) || validFrameBlocks.contains(pos)) {
                continue;
            }

            boolean isOrCanBePortal = customShapes$isValidPosForPortalBlock(pos);
            boolean isFrameBlock = customShapes$isValidFrameBlock(pos);

            // A neighbour that is neither portal space nor frame means the outline is open, so the
            // whole shape fails at once.
            if (!isOrCanBePortal && !isFrameBlock) {
                return false;
            }

            // field_22423 passes both checks and is taken as portal space here, so it can be
            // filled as well as bound the shape.
            if (isOrCanBePortal) {
                customShapes$validPortalPositions.add(pos);
                
                // Caps the interior at 1000 positions; the 1001st makes the shape invalid.
                if (customShapes$validPortalPositions.size() > 1000) {
                    return false;
                }

                if (field_11318.method_8320(pos).method_27852(class_2246.field_10316)) {
                    customShapes$portalBlockCount++;
                }

                // The shape is large enough once two collected positions are stacked vertically. A
                // single-block hole in a frame never sets this and stays invalid.
                if (!minSizeFound) {
                    if (customShapes$validPortalPositions.contains(pos.method_10084()) || customShapes$validPortalPositions.contains(pos.method_10074())) {
                        minSizeFound = true;
                    }
                }

                // Only portal positions spread the fill; a frame block stops it in that direction.
                directions.forEach(direction -> {
                    class_2338 newPos = pos.method_10093(direction);
                    if (!customShapes$validPortalPositions.contains(newPos) && !validFrameBlocks.contains(newPos)) {
                        positionsToCheck.push(newPos);
                    }
                });
            } else {
                // Frame block: remember it so it is not checked again
                validFrameBlocks.add(pos);
            }
        }

        return minSizeFound;
    }

    @Unique
    private boolean customShapes$isValidPosForPortalBlock(class_2338 pos) {
        class_2680 state = field_11318.method_8320(pos);

        // Air, field_10036, field_10316 and field_22423 count as portal space, as long as
        // field_11318.method_31606 is false for the position.
        return (state.method_26215() || state.method_27852(class_2246.field_10036) || state.method_27852(class_2246.field_10316) || state.method_27852(class_2246.field_22423)) &&
                !field_11318.method_31606(pos);
    }
    
    @Unique
    private boolean customShapes$isValidFrameBlock(class_2338 pos) {
        class_2680 state = field_11318.method_8320(pos);

        return (state.method_27852(class_2246.field_10540) || state.method_27852(class_2246.field_22423)) &&
                !field_11318.method_31606(pos);
    }

    @Inject(
            method = "method_10363",
            at = @At("HEAD"),
            cancellable = true
    )
    private void createPortal(CallbackInfo ci) {
        // Every collected position gets the same field_10316 state, oriented by the shadowed
        // field_11317, and ci.cancel() keeps the vanilla placement from running.
        class_2680 blockState = class_2246.field_10316.method_9564().method_11657(class_2423.field_11310, this.field_11317);
        customShapes$validPortalPositions.forEach((blockPos) -> {
            field_11318.method_8652(blockPos, blockState, 18);
        });
        ci.cancel();
    }

    @Inject(
            method = "method_10360",
            at = @At("HEAD"),
            cancellable = true
    )
    private void isValid(CallbackInfoReturnable<Boolean> cir) {
        cir.setReturnValue(customShapes$valid);
    }

    @Inject(
            method = "method_10362",
            at = @At("HEAD"),
            cancellable = true
    )
    private void isComplete(CallbackInfoReturnable<Boolean> cir) {
        // The shape is complete only when every collected position already held field_10316. For
        // example, a 2 by 3 opening has six positions and needs a count of six.
        cir.setReturnValue(customShapes$valid && customShapes$validPortalPositions.size() == customShapes$portalBlockCount);
    }
}
