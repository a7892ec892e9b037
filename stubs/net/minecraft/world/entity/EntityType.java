// Stand-in for Minecraft's EntityType: types compare by identity.
package net.minecraft.world.entity;

public final class EntityType {
    public static final EntityType f_20524_ = new EntityType();
}
