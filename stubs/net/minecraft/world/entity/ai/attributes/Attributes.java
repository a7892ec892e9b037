// Stand-in for Minecraft's Attributes: the max-health key.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
    public static final Object f_22276_ = new Object();
}
