// Stand-in for Minecraft's AttributeInstance: a base value and no modifiers.
package net.minecraft.world.entity.ai.attributes;

public final class AttributeInstance {
    private double base;

    public double m_22115_() {
        return base;
    }

    public void m_22100_(final double base) {
        this.base = base;
    }
}
