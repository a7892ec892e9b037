/*
 * Drives TOBIsSkeletonNormalizer.onEntityJoin with stub skeletons that start at 40 max health and
 * 30 health, then checks both values; work the normalizer queues on the shared server runs only
 * when runAllTasks is called.
 */
package com.obmelin.skeletonnormalizer;

import static org.junit.Assert.assertEquals;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import org.junit.Test;

public class TOBIsSkeletonNormalizerTest {
    private final MinecraftServer server = new MinecraftServer();

    private Skeleton join(final EntityType type, final boolean clientSide) {
        final Skeleton skeleton = new Skeleton(type, server, 40.0D, 30.0F);
        TOBIsSkeletonNormalizer.onEntityJoin(new EntityJoinLevelEvent(skeleton, new Level(clientSide)));
        return skeleton;
    }

    @Test
    public void skeletonOnServerGetsBase20WithItsHealthRatioAgainAfterQueuedTasks() {
        final Skeleton skeleton = join(EntityType.f_20524_, false);
        // 30 of 40 is three quarters, so 15 is that same ratio applied to a base of 20.
        assertEquals(15.0F, skeleton.m_21223_(), 0.0F);
        // Resetting the base to 40 before the queued tasks run shows that a queued task sets it
        // back to 20.
        skeleton.m_21051_(Attributes.f_22276_).m_22100_(40.0D);
        server.runAllTasks();
        assertEquals(20.0F, skeleton.m_21233_(), 0.0F);
    }

    @Test
    public void clientLevelsAndOtherTypesAreSkipped() {
        assertEquals(40.0F, join(EntityType.f_20524_, true).m_21233_(), 0.0F);
        assertEquals(40.0F, join(new EntityType(), false).m_21233_(), 0.0F);
    }
}
