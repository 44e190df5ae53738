// Stand-in for Minecraft 1.20.1: what a block keeps of its properties, the properties builder and the state test.
package net.minecraft;

import java.util.function.ToIntFunction;

public abstract class class_4970 {
    final boolean noCollision, replaceable;

    protected class_4970(class_2251 properties) { noCollision = properties.noCollision; replaceable = properties.replaceable; }

    public static class class_2251 {
        private boolean noCollision, replaceable;

        public static class_2251 method_9637() { return new class_2251(); }
        public class_2251 method_9634() { noCollision = true; return this; }
        public class_2251 replaceable() { replaceable = true; return this; }
        /**
         * These settings are dropped; in the game they set map colour, tool need, strength, sound,
         * light and push reaction.
         */
        public class_2251 method_31710(class_3620 color) { return this; }
        public class_2251 method_9640() { return this; }
        public class_2251 method_9632(float strength) { return this; }
        public class_2251 method_9626(class_2498 sound) { return this; }
        public class_2251 method_9631(ToIntFunction<class_2680> light) { return this; }
        public class_2251 method_50012(class_3619 pushReaction) { return this; }
    }

    public interface class_4973 {
        boolean test(class_2680 state, class_1922 level, class_2338 pos);
    }
}
