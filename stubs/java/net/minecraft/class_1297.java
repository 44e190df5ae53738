// Stand-in for Minecraft 1.20.1: an entity, and where it last stood in a portal.
package net.minecraft;

public class class_1297 {
    public boolean canChangeDimensions = true;
    public class_2338 portalPos;

    public boolean method_5822() { return canChangeDimensions; }
    public void method_5717(class_2338 pos) { portalPos = pos; }
}
