/*
 * Intercepts the item use of class_1786 (method_7884) and, in either of the two levels tested by
 * inPortalDimension, tries to light a HorizontalPortalShape before the vanilla code runs. It tries
 * three cases in order: the clicked air block itself, the block beyond a vertical face of a
 * clicked field_10540 or field_22423, and any air neighbour on the horizontal plane of such a
 * block. The first shape found gets the same success sequence: a sound, portal blocks and item
 * damage on the server, a game event, and a return value that cancels vanilla. If no shape is
 * found, the vanilla method runs unchanged.
 */
package com.cytevia.custom_nether_portals.mixin;

import com.cytevia.custom_nether_portals.cursedness.HorizontalPortalShape;

import java.util.Optional;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1786;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4770;
import net.minecraft.class_5712;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1786.class)
public class FlintAndSteelItemMixin {

    /**
     * Runs at HEAD, so setting a return value skips the vanilla body, and returning without one
     * falls through to it.
     */
    @Inject(
            method = "method_7884",
            at = @At("HEAD"),
            cancellable = true
    )
    private void handleHorizontalPortalCreation(class_1838 context, CallbackInfoReturnable<class_1269> cir) {
        class_1657 player = context.method_8036();
        class_1937 level = context.method_8045();
        class_2338 clickedPos = context.method_8037();
        class_2680 clickedState = level.method_8320(clickedPos);
        
        if (!inPortalDimension(level)) {
            return; // Let vanilla handle non-portal dimensions
        }
        
        // First check if the clicked position itself is empty and inside a horizontal portal frame
        if (clickedState.method_26215()) {
            // The clicked position is tested as the inside of the frame. If no shape is found
            // here, the obsidian check below also fails because the state is air, so vanilla runs.
            Optional<HorizontalPortalShape> shape = HorizontalPortalShape.findEmptyPortalShape(level, clickedPos);
            if (shape.isPresent()) {
                // Pitch is a random float times 0.4 plus 0.8, so it lies between 0.8 and 1.2; a
                // draw of 0.5 gives 1.0.
                level.method_8396(player, clickedPos, class_3417.field_15145, class_3419.field_15245,
                        1.0F, level.method_8409().method_43057() * 0.4F + 0.8F);
                // Portal blocks and the 1 point of item damage happen only when method_8608 is
                // false, and damage only for a class_3222 player. The sound, game event and return
                // value run on both sides.
                if (!level.method_8608()) {
                    shape.get().createPortalBlocks();
                    if (player instanceof class_3222 serverPlayer) {
                        context.method_8041().method_7956(1, serverPlayer, p -> p.method_20236(context.method_20287()));
                    }
                }
                level.method_33596(player, class_5712.field_28164, clickedPos);
                // method_29236 receives the level's method_8608 flag, so the returned result
                // differs by side.
                cir.setReturnValue(class_1269.method_29236(level.method_8608()));
                return;
            }
        }
        
        // Check if we're clicking on an obsidian or crying obsidian block
        if (clickedState.method_27852(class_2246.field_10540) || 
            clickedState.method_27852(class_2246.field_22423)) {
            
            class_2350 clickedFace = context.method_8038();
            // When method_10179 holds for the clicked face's axis, only the one position beyond
            // that face is tried.
            if (clickedFace.method_10166().method_10179()) {
                // Try to place portal in the direction of the clicked face
                class_2338 firePos = clickedPos.method_10093(clickedFace);
                Optional<HorizontalPortalShape> shape = HorizontalPortalShape.findEmptyPortalShape(level, firePos);
                if (shape.isPresent()) {
                    level.method_8396(player, firePos, class_3417.field_15145, class_3419.field_15245,
                            1.0F, level.method_8409().method_43057() * 0.4F + 0.8F);
                    if (!level.method_8608()) {
                        shape.get().createPortalBlocks();
                        if (player instanceof class_3222 serverPlayer) {
                            context.method_8041().method_7956(1, serverPlayer, p -> p.method_20236(context.method_20287()));
                        }
                    }
                    level.method_33596(player, class_5712.field_28164, firePos);
                    cir.setReturnValue(class_1269.method_29236(level.method_8608()));
                    return;
                }
            } else {
                // Clicking on a side of an obsidian block
                for (class_2350 direction : class_2350.class_2353.field_11062) {
                    class_2338 firePos = clickedPos.method_10093(direction);
                    
                    if (level.method_8320(firePos).method_26215() && 
                        class_4770.method_30032(level, firePos, direction)) {
                        
                        Optional<HorizontalPortalShape> shape = HorizontalPortalShape.findEmptyPortalShape(level, firePos);
                        if (shape.isPresent()) {
                            level.method_8396(player, firePos, class_3417.field_15145, class_3419.field_15245,
                                    1.0F, level.method_8409().method_43057() * 0.4F + 0.8F);
                            if (!level.method_8608()) {
                                shape.get().createPortalBlocks();
                                if (player instanceof class_3222 serverPlayer) {
                                    context.method_8041().method_7956(1, serverPlayer, p -> p.method_20236(context.method_20287()));
                                }
                            }
                            level.method_33596(player, class_5712.field_28164, firePos);
                            cir.setReturnValue(class_1269.method_29236(level.method_8608()));
                            return;
                        }
                    }
                }
            }
        }
    }
    
    private static boolean inPortalDimension(class_1937 level) {
        return level.method_27983() == class_1937.field_25179 || level.method_27983() == class_1937.field_25180;
    }
}
