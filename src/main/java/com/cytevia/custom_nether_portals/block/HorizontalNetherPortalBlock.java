/*
 * Defines a block with one AXIS property whose shape is a slab from y 6 to 10 of its cell. When
 * one is replaced by a different block while level.method_8608() is false, a breadth-first search
 * from its neighbours gathers every connected block of this class with the same axis and the same
 * y, and breaks them all. On a neighbour update, each block builds a HorizontalPortalShape at its
 * own position to decide whether it stays. method_9496 scatters particles placed according to the
 * axis and the neighbouring blocks.
 */
package com.cytevia.custom_nether_portals.block;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;

import com.cytevia.custom_nether_portals.cursedness.HorizontalPortalShape;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class HorizontalNetherPortalBlock extends class_2248 {
    /**
     * HorizontalPortalShape sets this on every block it places, using the axis it derives from the
     * filled area's x and z extent.
     */
    public static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12529;
    protected static final class_265 SHAPE = class_2248.method_9541(0.0, 6.0, 0.0, 16.0, 10.0, 16.0);

    public HorizontalNetherPortalBlock(class_4970.class_2251 properties) {
        super(properties);
        // createPortalBlocks overrides this field_11048 default for each shape it fills.
        this.method_9590(this.field_10647.method_11664().method_11657(AXIS, class_2350.class_2351.field_11048));
    }

    /**
     * startPos itself is not seeded, only its neighbours, though it may be reached again through
     * them. A position that fails a test is still marked visited, so each position is read at most
     * once.
     */
    private void breakConnectedPortalBlocks(class_1937 level, class_2338 startPos, class_2350.class_2351 axis) {
        HashSet<class_2338> toBreak = new HashSet<>();
        HashSet<class_2338> visited = new HashSet<>();
        Queue<class_2338> queue = new LinkedList<>();

        for (class_2350 direction : class_2350.class_2353.field_11062) {
            class_2338 neighbor = startPos.method_10093(direction);
            queue.add(neighbor);
        }

        while (!queue.isEmpty()) {
            class_2338 pos = queue.poll();

            // A position can be queued several times before it is polled, and this check drops the
            // repeats.
            if (visited.contains(pos)) {
                continue;
            }
            visited.add(pos);

            class_2680 state = level.method_8320(pos);
            // A position that fails any of the three tests adds no neighbours, which is where the
            // search stops.
            if (state.method_26204() instanceof HorizontalNetherPortalBlock &&
                    state.method_11654(AXIS) == axis &&
                    pos.method_10264() == startPos.method_10264()) {

                toBreak.add(pos);

                for (class_2350 direction : class_2350.class_2353.field_11062) {
                    class_2338 neighbor = pos.method_10093(direction);
                    if (!visited.contains(neighbor)) {
                        queue.add(neighbor);
                    }
                }
            }
        }

        // Breaking waits until the search has ended, so every read above sees the world as it was
        // before this cascade.
        for (class_2338 pos : toBreak) {
            level.method_22352(pos, false);
        }
    }

    @Override
    public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean isMoving) {
        // A change that keeps the same block, such as a new AXIS value alone, makes the first test
        // false and so skips the cascade.
        if (!state.method_27852(newState.method_26204()) && !level.method_8608()) {
            breakConnectedPortalBlocks(level, pos, state.method_11654(AXIS));
        }
        super.method_9536(state, level, pos, newState, isMoving);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
                                  class_1936 level, class_2338 pos, class_2338 neighborPos) {
        class_2350.class_2351 directionAxis = direction.method_10166();
        // The && chain stops early, so the shape is built only when the first two tests pass.
        // Building it reruns HorizontalPortalShape's full search from pos, over up to MAX_SIZE *
        // MAX_SIZE cells plus their frame. isComplete is false when the frame is broken or when
        // any one cell lacks a portal block.
        class_2350.class_2351 axis = state.method_11654(AXIS);
        // Updates coming along the other horizontal axis never remove the block.
        boolean fromOtherHorizontalAxis = axis != directionAxis && directionAxis.method_10179();
        // For any other direction, the block turns to air when the neighbour is not this block and
        // the flat shape at this position is no longer complete.
        return !fromOtherHorizontalAxis && !neighborState.method_27852(this) && !new HorizontalPortalShape(level, pos).isComplete()
                ? class_2246.field_10124.method_9564()
                : super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
        // random.method_43048(100) == 0 holds for one value out of 0 to 99, so the method_8486
        // call runs on about one call in 100.
        if (random.method_43048(100) == 0) {
            level.method_8486(
                    pos.method_10263() + 0.5,
                    pos.method_10264() + 0.5,
                    pos.method_10260() + 0.5,
                    class_3417.field_14802,
                    class_3419.field_15245,
                    0.5F,
                    random.method_43057() * 0.4F + 0.8F,
                    false
            );
        }

        for (int i = 0; i < 4; i++) {
            double x = pos.method_10263() + random.method_43058();
            double y = pos.method_10264() + random.method_43058();
            double z = pos.method_10260() + random.method_43058();
            // For r in [0, 1), (r - 0.5) * 0.5 gives a speed in [-0.25, 0.25).
            double xSpeed = (random.method_43057() - 0.5) * 0.5;
            double ySpeed = (random.method_43057() - 0.5) * 0.5;
            double zSpeed = (random.method_43057() - 0.5) * 0.5;
            // offset is -1 or 1 when method_43048(2) returns 0 or 1, and it picks a side of the
            // centre.
            int offset = random.method_43048(2) * 2 - 1;

            class_2350.class_2351 axis = state.method_11654(AXIS);
            // When neither neighbour tested here holds this block, the particle moves onto z 0.25
            // from the centre with a z speed of up to 2 away from it; otherwise the same is done
            // on x. Example: offset -1 puts z at pos z + 0.25 with a speed down to -2. The other
            // branch swaps x and z.
            if (axis == class_2350.class_2351.field_11048) {
                if (!level.method_8320(pos.method_10095()).method_27852(this) &&
                        !level.method_8320(pos.method_10072()).method_27852(this)) {
                    z = pos.method_10260() + 0.5 + 0.25 * offset;
                    zSpeed = random.method_43057() * 2.0F * offset;
                } else {
                    x = pos.method_10263() + 0.5 + 0.25 * offset;
                    xSpeed = random.method_43057() * 2.0F * offset;
                }
            } else {
                if (!level.method_8320(pos.method_10067()).method_27852(this) &&
                        !level.method_8320(pos.method_10078()).method_27852(this)) {
                    x = pos.method_10263() + 0.5 + 0.25 * offset;
                    xSpeed = random.method_43057() * 2.0F * offset;
                } else {
                    z = pos.method_10260() + 0.5 + 0.25 * offset;
                    zSpeed = random.method_43057() * 2.0F * offset;
                }
            }

            level.method_8406(class_2398.field_11214, x, y, z, xSpeed, ySpeed, zSpeed);
        }
    }

    @Override
    public void method_9548(class_2680 state, class_1937 level, class_2338 pos, class_1297 entity) {
        if (entity.method_5822()) {
            entity.method_5717(pos);
        }
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // The constructor and createPortalBlocks both set AXIS on states, which needs it to be
        // declared here.
        builder.method_11667(AXIS);
    }
}
