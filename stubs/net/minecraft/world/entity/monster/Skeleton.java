// Stand-in for Minecraft's Skeleton: a type, a server, a max-health attribute and a health; never removed.
package net.minecraft.world.entity.monster;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class Skeleton {
    private final UUID uuid = UUID.randomUUID();
    private final EntityType type;
    private final MinecraftServer server;
    private final AttributeInstance maxHealth = new AttributeInstance();
    private float health;

    public Skeleton(final EntityType type, final MinecraftServer server, final double maxHealth, final float health) {
        this.type = type;
        this.server = server;
        this.maxHealth.m_22100_(maxHealth);
        this.health = health;
    }

    public EntityType m_6095_() {
        return type;
    }

    public MinecraftServer m_20194_() {
        return server;
    }

    /**
     * This stub always returns false, whereas Minecraft reports whether the entity has been
     * removed.
     */
    public boolean m_213877_() {
        return false;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public AttributeInstance m_21051_(final Object attribute) {
        return attribute == Attributes.f_22276_ ? maxHealth : null;
    }

    public float m_21233_() {
        return (float) maxHealth.m_22115_();
    }

    public float m_21223_() {
        return health;
    }

    /**
     * This stub stores the health unchanged, whereas Minecraft clamps it between zero and the max
     * health.
     */
    public void m_21153_(final float health) {
        this.health = health;
    }
}
