// Stand-in for Minecraft 1.20.1: a level whose blocks are kept in a map (air where nothing is set); the sounds, particles and game events it sends are recorded in lists.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1936 {
    public static final class_2960 field_25179 = new class_2960("minecraft", "overworld");
    public static final class_2960 field_25180 = new class_2960("minecraft", "the_nether");

    public record Sent(Object what, double x, double y, double z) {
    }

    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<Sent> sounds = new ArrayList<>(), particles = new ArrayList<>(), gameEvents = new ArrayList<>();
    public final class_2784 border = new class_2784();
    public class_5819 random = new class_5819(0);
    private final class_2960 dimension;
    private final boolean clientSide;
    private final int minY, height, logicalHeight;

    public class_1937(class_2960 dimension, boolean clientSide, int minY, int height, int logicalHeight) {
        this.dimension = dimension;
        this.clientSide = clientSide;
        this.minY = minY;
        this.height = height;
        this.logicalHeight = logicalHeight;
    }

    public class_2960 method_27983() { return dimension; }
    public boolean method_8608() { return clientSide; }
    public class_5819 method_8409() { return random; }
    public class_2784 method_8621() { return border; }
    public int method_31607() { return minY; }
    public int method_31600() { return minY + height; }
    public int method_32819() { return logicalHeight; }
    @Override public boolean method_31606(class_2338 pos) { return pos.method_10264() < minY || pos.method_10264() >= method_31600(); }
    /**
     * Unset positions give plain air here, also outside the build height, where the game gives
     * void air.
     */
    @Override public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    /** One above the highest block of the column, else the min build height. */
    public int method_8624(class_2902.class_2903 heightmap, int x, int z) {
        // The heightmap kind is ignored and every stored block counts, unlike the game's
        // heightmaps.
        return blocks.keySet().stream().filter(pos -> pos.method_10263() == x && pos.method_10260() == z).mapToInt(pos -> pos.method_10264() + 1).max().orElse(minY);
    }

    /** Stores the state, tells the old block it was removed and, unless flag 16 is set, lets the six neighbours update their shapes. */
    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (method_31606(pos) || old == state) {
            return false;
        }
        pos = pos.method_10062();
        if (state.method_26215()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        old.method_26204().method_9536(old, this, pos, state, false);
        // Neighbour shape updates recurse with no depth cap, unlike the game's limit of 512, and
        // only flag 16 is read.
        if ((flags & 16) == 0) {
            for (class_2350 direction : class_2350.values()) {
                class_2338 neighbourPos = pos.method_10093(direction);
                class_2680 neighbour = method_8320(neighbourPos);
                class_2680 updated = neighbour.method_26204().method_9559(neighbour, direction.method_10153(), state, this, neighbourPos, pos);
                if (updated != neighbour) {
                    method_8652(neighbourPos, updated, flags);
                }
            }
        }
        return true;
    }

    /**
     * Ignores drop: nothing drops and no break effects are sent, unlike the game.
     */
    public boolean method_22352(class_2338 pos, boolean drop) { return !method_8320(pos).method_26215() && method_8652(pos, class_2246.field_10124.method_9564(), 3); }
    public void method_8396(class_1657 player, class_2338 pos, class_2960 sound, class_3419 source, float volume, float pitch) { sounds.add(new Sent(sound, pos.x + 0.5, pos.y + 0.5, pos.z + 0.5)); }
    public void method_8486(double x, double y, double z, class_2960 sound, class_3419 source, float volume, float pitch, boolean delayed) { sounds.add(new Sent(sound, x, y, z)); }
    public void method_8406(class_2960 particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) { particles.add(new Sent(particle, x, y, z)); }
    public void method_33596(class_1297 entity, class_2960 event, class_2338 pos) { gameEvents.add(new Sent(event, pos.x, pos.y, pos.z)); }
}
