// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Entity {
    private final UUID uuid = UUID.randomUUID();
    public Level level;
    public Vec3 pos, velocity = new Vec3(0, 0, 0);
    public boolean alive = true, f_19864_;
    public float f_19789_;

    public boolean m_6084_() { return alive; }
    /**
     * A zero-size box at the position, whereas Minecraft sizes it from the entity's dimensions.
     */
    public AABB m_20191_() { return new AABB(pos.x(), pos.y(), pos.z(), pos.x(), pos.y(), pos.z()); }
    public UUID m_20148_() { return uuid; }
    public Level m_9236_() { return level; }
    public Vec3 m_20182_() { return pos; }
    public void m_20256_(Vec3 velocity) { this.velocity = velocity; }
}
