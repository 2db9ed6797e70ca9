// Stand-in for Minecraft's Entity: its level, position, velocity and aliveness.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final UUID uuid = UUID.randomUUID();
    public Level level;
    public Vec3 pos;
    public Vec3 velocity = new Vec3(0, 0, 0);
    public boolean alive = true;
    public boolean f_19864_;
    public float f_19789_;

    public boolean m_6084_() { return alive; }
    public AABB m_20191_() { return new AABB(pos.x - 0.5, pos.y, pos.z - 0.5, pos.x + 0.5, pos.y + 2, pos.z + 0.5); }
    public UUID m_20148_() { return uuid; }
    public Level m_9236_() { return level; }
    public Vec3 m_20182_() { return pos; }
    public void m_20256_(Vec3 velocity) { this.velocity = velocity; }
}
