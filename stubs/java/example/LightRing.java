// Example host: the game's part only. It builds a ring of obsidian that is not a rectangle on a floor in an overworld server level, has a server player use flint and steel on its top face, and prints that layer before and after.
package example;

import net.minecraft.class_1268;
import net.minecraft.class_1786;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class LightRing {
    private static final String[] RING = {
            "..###..",
            ".#...#.",
            "#.....#",
            "#....#.",
            ".####..",
    };

    public static void main(String[] arguments) {
        class_3218 level = new class_3218(class_1937.field_25179, -64, 384, 384);
        for (int z = 0; z < RING.length; z++) {
            for (int x = 0; x < RING[z].length(); x++) {
                level.method_8652(new class_2338(x, 63, z), class_2246.field_10540.method_9564(), 3);
                if (RING[z].charAt(x) == '#') {
                    level.method_8652(new class_2338(x, 64, z), class_2246.field_10540.method_9564(), 3);
                }
            }
        }
        System.out.println("Before:");
        print(level);
        new class_1786().method_7884(new class_1838(new class_3222(), class_1268.MAIN_HAND, level, new class_2338(3, 64, 0), class_2350.field_11036, new class_1799(64)));
        System.out.println("After flint and steel on the top of the ring at (3, 64, 0):");
        print(level);
    }

    private static void print(class_1937 level) {
        for (int z = 0; z < RING.length; z++) {
            StringBuilder row = new StringBuilder();
            for (int x = 0; x < RING[z].length(); x++) {
                class_2680 state = level.method_8320(new class_2338(x, 64, z));
                row.append(state.method_26215() ? '.' : state.method_27852(class_2246.field_10540) ? '#' : state.method_27852(class_2246.field_10036) ? '^' : 'O');
            }
            System.out.println(row);
        }
    }
}
