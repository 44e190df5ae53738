// Stand-in for Minecraft 1.20.1: an item stack that wears down with use.
package net.minecraft;

import java.util.function.Consumer;

public class class_1799 {
    public int count = 1, damage;
    public final int maxDamage;

    public class_1799(int maxDamage) { this.maxDamage = maxDamage; }

    public <T extends class_1297> void method_7956(int amount, T entity, Consumer<T> onBroken) {
        damage += amount;
        if (damage >= maxDamage) {
            count = 0;
            damage = 0;
            onBroken.accept(entity);
        }
    }
}
