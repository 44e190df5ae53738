/*
 * Exposes the static map field_39301 of class_7477, from block state to class_4158 holder, to
 * other mixins; the throwing body is replaced when the mixin applies.
 */
package com.cytevia.custom_nether_portals.mixin;

import java.util.Map;

import net.minecraft.class_2680;
import net.minecraft.class_4158;
import net.minecraft.class_6880;
import net.minecraft.class_7477;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_7477.class)
public interface PoiTypesAccessor {
    @Accessor("field_39301")
    static Map<class_2680, class_6880<class_4158>> getTypeByState() {
        throw new AssertionError();
    }
}
