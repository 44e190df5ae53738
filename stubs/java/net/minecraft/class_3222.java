// Stand-in for Minecraft 1.20.1: a player on the server, and the hand whose item last broke.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_1268 brokenHand;

    public void method_20236(class_1268 hand) { brokenHand = hand; }
}
