// Stand-in for the Wither Storm mod's WitherStormEntity.
package nonamecrackers2.witherstormmod.common.entity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

/**
 * Head positions are fixed offsets from the entity.
 */
public class WitherStormEntity extends LivingEntity {
    public final boolean[] beams = new boolean[3];

    public Vec3 getHeadPos(int head) { return new Vec3(pos.x() + 30 * (head - 1), pos.y() + 30, pos.z()); }
    public boolean tractorBeamActive(int head) { return beams[head]; }
}
