// Stand-in for the Wither Storm mod's TractorBeamHelper.
package nonamecrackers2.witherstormmod.common.util;

import com.mojang.datafixers.util.Pair;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import nonamecrackers2.witherstormmod.common.entity.WitherStormEntity;

/**
 * Reports the first head whose column, within 4 plus extra blocks horizontally, reaches at or
 * above the entity.
 */
public class TractorBeamHelper {
    public static Pair<Boolean, Integer> isInsideTractorBeam(Entity entity, WitherStormEntity storm, double extra) {
        for (int head = 0; head < storm.beams.length; head++) {
            Vec3 toHead = storm.getHeadPos(head).m_82546_(entity.m_20182_());
            if (toHead.y() >= 0 && Math.hypot(toHead.x(), toHead.z()) <= 4 + extra) {
                return new Pair<>(true, head);
            }
        }
        return new Pair<>(false, -1);
    }

    public static Vec3 calculateClosestPoint(Vec3 pos, WitherStormEntity storm, int head, double offset) {
        Vec3 headPos = storm.getHeadPos(head);
        return new Vec3(headPos.x(), Math.min(headPos.y(), pos.y() - offset), headPos.z());
    }
}
