// Stand-in for Minecraft 1.20.1: flint and steel, which sets fire on the clicked face where fire can stand, and lights a portal there.
package net.minecraft;

public class class_1786 {
    public class_1269 method_7884(class_1838 context) {
        class_1937 level = context.method_8045();
        class_2338 firePos = context.method_8037().method_10093(context.method_8038());
        if (!class_4770.method_30032(level, firePos, context.method_8038())) {
            return class_1269.FAIL;
        }
        level.method_8396(context.method_8036(), firePos, class_3417.field_15145, class_3419.field_15245, 1.0F, level.method_8409().method_43057() * 0.4F + 0.8F);
        level.method_8652(firePos, class_2246.field_10036.method_9564(), 11);
        if (level.method_27983() == class_1937.field_25179 || level.method_27983() == class_1937.field_25180) {
            // Minecraft lights the portal when the fire block is placed, not from the item.
            class_2424.method_30485(level, firePos, class_2350.class_2351.field_11048).ifPresent(class_2424::method_10363);
        }
        if (context.method_8036() instanceof class_3222 player) {
            context.method_8041().method_7956(1, player, p -> p.method_20236(context.method_20287()));
        }
        level.method_33596(context.method_8036(), class_5712.field_28164, firePos);
        return class_1269.method_29236(level.method_8608());
    }
}
