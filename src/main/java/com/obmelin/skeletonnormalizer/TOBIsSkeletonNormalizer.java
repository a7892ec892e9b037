/*
 * Sets the max-health attribute value of skeletons of the exact skeleton entity type to 20 when
 * they join a level, and rescales current health so it keeps the same fraction of the maximum. The
 * handler filters by level and entity type, normalizes at once, and then queues a second pass on
 * the server executor.
 */
package com.obmelin.skeletonnormalizer;

import com.mojang.logging.LogUtils;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

/**
 * TOBI's Skeleton Normalizer
 *
 * Purpose:
 * - Keep vanilla skeletons at the vanilla 20 max-health base value.
 *
 * Safety scope:
 * - Server side only; the current health ratio is kept when the base is reset.
 */
@Mod(TOBIsSkeletonNormalizer.MOD_ID)
@Mod.EventBusSubscriber(modid = TOBIsSkeletonNormalizer.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class TOBIsSkeletonNormalizer {
    public static final String MOD_ID = "tobis_skeleton_normalizer";
    private static final Logger LOGGER = LogUtils.getLogger();
    private static final double VANILLA_MAX_HEALTH = 20.0D;

    public TOBIsSkeletonNormalizer() {
        LOGGER.info("[TOBI Skeleton Normalizer] Active. Vanilla skeleton base health is enforced server-side at 20 HP.");
    }

    /**
     * LOWEST priority makes this handler run after higher-priority subscribers to the same event,
     * so their join-time changes are overwritten.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onEntityJoin(final EntityJoinLevelEvent event) {
        // Leaves the entity untouched whenever the level's m_5776_ is true.
        if (event.getLevel().m_5776_()) {
            return;
        }

        if (isVanillaSkeleton(event.getEntity())) {
            final Skeleton skeleton = (Skeleton) event.getEntity();
            normalize(skeleton);

            // Apply again once the server runs its queued tasks, undoing changes made after joining.
            if (skeleton.m_20194_() != null) {
                // The queued pass runs later on the server executor and is skipped if m_213877_ is
                // true by then.
                skeleton.m_20194_().execute(() -> {
                    if (!skeleton.m_213877_()) {
                        normalize(skeleton);
                    }
                });
            }
        }
    }

    private static void normalize(final Skeleton skeleton) {
        final AttributeInstance maxHealth = skeleton.m_21051_(Attributes.f_22276_);
        // A skeleton without this attribute is logged by its m_20148_ value and left unchanged.
        if (maxHealth == null) {
            LOGGER.error("[TOBI Skeleton Normalizer] Skeleton {} has no max-health attribute; it could not be normalized.", skeleton.m_20148_());
            return;
        }

        final double oldBase = maxHealth.m_22115_();
        final float oldMax = skeleton.m_21233_();
        final float oldHealth = skeleton.m_21223_();
        // Only exactly 20.0 counts as already normalized; 19.999 still gets reset.
        if (Double.compare(oldBase, VANILLA_MAX_HEALTH) == 0) {
            return;
        }

        // A non-positive old maximum would make the division meaningless, so the ratio falls back
        // to 1.
        final float healthRatio = oldMax > 0.0F ? oldHealth / oldMax : 1.0F;
        maxHealth.m_22100_(VANILLA_MAX_HEALTH);
        final float newMax = skeleton.m_21233_();
        // Health 15 of 30 gives ratio 0.5, so a new maximum of 20 yields 10; the clamp keeps the
        // result between 0 and the new maximum.
        skeleton.m_21153_(Math.min(newMax, Math.max(0.0F, newMax * healthRatio)));
    }

    private static boolean isVanillaSkeleton(final Object entity) {
        // Comparing the entity type as well as the class excludes subclasses registered under
        // other types.
        return entity instanceof Skeleton skeleton && skeleton.m_6095_() == EntityType.f_20524_;
    }
}
