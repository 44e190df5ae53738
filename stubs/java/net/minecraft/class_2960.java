// Stand-in for Minecraft 1.20.1: a namespaced id; it also names dimensions, sounds, particles and game events here.
package net.minecraft;

public record class_2960(String namespace, String path) {
    @Override public String toString() { return namespace + ":" + path; }
}
