package com.cytevia.custom_nether_portals;

import net.minecraft.*;
import org.junit.jupiter.api.Assertions;

/** What the game does around the mod in the tests: levels, outlines drawn from rows, and a player's flint and steel. */
final class Game {
    static class_3218 overworld() {
        return new class_3218(class_1937.field_25179, -64, 384, 384);
    }

    /** Draws rows from origin: a row steps along down, a character along across. '#' obsidian, 'c' crying obsidian, 'o' and '.' air. */
    static void draw(class_1937 level, class_2338 origin, class_2350 across, class_2350 down, String... rows) {
        for (int row = 0; row < rows.length; row++) {
            for (int col = 0; col < rows[row].length(); col++) {
                char c = rows[row].charAt(col);
                if (c == '#' || c == 'c') {
                    level.method_8652(at(origin, across, down, row, col), (c == '#' ? class_2246.field_10540 : class_2246.field_22423).method_9564(), 3);
                }
            }
        }
    }

    /** Checks what draw drew and what was lit: '#' holds obsidian, '.' air, and each other character the portal state. */
    static void assertDrawn(class_1937 level, class_2338 origin, class_2350 across, class_2350 down, class_2680 portal, String... rows) {
        for (int row = 0; row < rows.length; row++) {
            for (int col = 0; col < rows[row].length(); col++) {
                char c = rows[row].charAt(col);
                class_2680 expected = c == '#' ? class_2246.field_10540.method_9564() : c == '.' ? class_2246.field_10124.method_9564() : portal;
                Assertions.assertSame(expected, level.method_8320(at(origin, across, down, row, col)), "at row " + row + ", column " + col);
            }
        }
    }

    static long count(class_1937 level, class_2248 block) {
        return level.blocks.values().stream().filter(state -> state.method_27852(block)).count();
    }

    /** Draws a flat outline on layer y with an obsidian floor under it. */
    static void flat(class_1937 level, int y, String... rows) {
        fill(level, 0, y - 1, 0, rows[0].length(), rows.length, class_2246.field_10540);
        draw(level, new class_2338(0, y, 0), class_2350.field_11034, class_2350.field_11035, rows);
    }

    static void fill(class_1937 level, int x, int y, int z, int xSize, int zSize, class_2248 block) {
        for (int dx = 0; dx < xSize; dx++) {
            for (int dz = 0; dz < zSize; dz++) {
                level.method_8652(new class_2338(x + dx, y, z + dz), block.method_9564(), 3);
            }
        }
    }

    static class_2338 at(class_2338 origin, class_2350 across, class_2350 down, int row, int col) {
        return origin.offset(down, row).offset(across, col);
    }

    static class_1269 use(class_1937 level, class_1657 player, class_1799 stack, class_2338 pos, class_2350 face) {
        return new class_1786().method_7884(new class_1838(player, class_1268.MAIN_HAND, level, pos, face, stack));
    }

    static class_1269 use(class_1937 level, class_2338 pos, class_2350 face) {
        return use(level, new class_3222(), new class_1799(64), pos, face);
    }

    /** A square outline of obsidian whose inside is side by side positions. */
    static String[] square(int side) {
        String[] rows = new String[side + 2];
        rows[0] = rows[side + 1] = "#".repeat(side + 2);
        for (int i = 1; i <= side; i++) {
            rows[i] = "#" + "o".repeat(side) + "#";
        }
        return rows;
    }

    static class_2680 flatPortal(class_2350.class_2351 axis) {
        return CNPBlocks.HORIZONTAL_NETHER_PORTAL.method_9564().method_11657(class_2741.field_12529, axis);
    }
}
