// Stand-in for Forge's EntityJoinLevelEvent: the entity and the level it joins.
package net.minecraftforge.event.entity;

import net.minecraft.world.level.Level;

public record EntityJoinLevelEvent(Object getEntity, Level getLevel) {
}
