// Stand-in for the Wither Storm mod's TractorBeamHelper: each beam runs straight down from its head.
package nonamecrackers2.witherstormmod.common.util;

import com.mojang.datafixers.util.Pair;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import nonamecrackers2.witherstormmod.common.entity.WitherStormEntity;

public class TractorBeamHelper {
    public static Pair<Boolean, Integer> isInsideTractorBeam(Entity entity, WitherStormEntity storm, double extra) {
        Vec3 pos = entity.m_20182_();
        for (int head = 0; head < storm.beams.length; head++) {
            Vec3 headPos = storm.getHeadPos(head);
            if (pos.y <= headPos.y && Math.hypot(pos.x - headPos.x, pos.z - headPos.z) <= 4.0 + extra) {
                return new Pair<>(true, head);
            }
        }
        return new Pair<>(false, -1);
    }

    public static Vec3 calculateClosestPoint(Vec3 pos, WitherStormEntity storm, int head, double offset) {
        Vec3 headPos = storm.getHeadPos(head);
        return new Vec3(headPos.x, Math.min(headPos.y, pos.y - offset), headPos.z);
    }
}
