/*
 * Holds living entities in a wither storm's tractor beam and pulls them each server level tick.
 * levelTick first scans every storm for new entities inside an active beam and records the entity,
 * the storm and the head index in the static LOCKED map. It then walks that map, dropping locks
 * that are stale or too far away, and sets the motion of each remaining entity towards the beam or
 * the head. The map is shared by every level that ticks through this handler.
 */
package com.renvoro.tractorbeamlock;

import com.mojang.datafixers.util.Pair;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import nonamecrackers2.witherstormmod.common.entity.WitherStormEntity;
import nonamecrackers2.witherstormmod.common.util.TractorBeamHelper;

@Mod.EventBusSubscriber(modid = TractorBeamLock.MODID)
public final class TractorBeamLockEvents {

    /**
     * Keyed by the locked entity's UUID, so an entity holds at most one lock. Entries stay until
     * the release pass removes them, even after the beam turns off.
     */
    private static final Map<UUID, Lock> LOCKED = new HashMap<>();
    private static final double SEARCH_RADIUS = 320.0;
    /**
     * Measured from the locked head's position, while SEARCH_RADIUS inflates the storm's bounding
     * box.
     */
    private static final double RELEASE_DISTANCE = 420.0;

    @SubscribeEvent
    public static void levelTick(TickEvent.LevelTickEvent event) {
        // Work is done once per tick, in the END phase, and only for a ServerLevel.
        if (event.phase != TickEvent.Phase.END || event.level.m_5776_() || !(event.level instanceof ServerLevel level)) {
            return;
        }

        // Covers the whole world border horizontally and the full build height
        AABB worldSearch = new AABB(-3.0E7D, level.m_141937_(), -3.0E7D, 3.0E7D, level.m_151558_(), 3.0E7D);
        for (WitherStormEntity storm : level.m_45976_(WitherStormEntity.class, worldSearch)) {
            if (!storm.m_6084_()) {
                continue;
            }

            AABB area = storm.m_20191_().m_82400_(SEARCH_RADIUS);
            for (LivingEntity entity : level.m_6443_(
                    LivingEntity.class,
                    area,
                    candidate -> candidate.m_6084_() && !(candidate instanceof WitherStormEntity)
            )) {
                // An entity that is already locked keeps its first storm and head and is not
                // tested against other beams.
                if (LOCKED.containsKey(entity.m_20148_())) {
                    continue;
                }

                // The helper reports whether the entity is inside a beam and which head it belongs
                // to. A lock is created only for a non-negative head whose beam is active.
                Pair<Boolean, Integer> hit = TractorBeamHelper.isInsideTractorBeam(entity, storm, 0.0);
                if (Boolean.TRUE.equals(hit.getFirst())) {
                    int head = hit.getSecond();
                    if (head >= 0 && storm.tractorBeamActive(head)) {
                        LOCKED.put(entity.m_20148_(), new Lock(storm.m_20148_(), head));
                    }
                }
            }
        }

        // An explicit iterator allows entries to be removed while the map is being walked.
        Iterator<Map.Entry<UUID, Lock>> it = LOCKED.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<UUID, Lock> entry = it.next();
            Entity raw = level.m_8791_(entry.getKey());
            Entity stormRaw = level.m_8791_(entry.getValue().stormId);
            // In another level.
            if (raw == null && stormRaw == null) {
                // Neither entity is in this level, so the entry is kept for the tick of the level
                // that holds them.
                continue;
            }
            // The lock is dropped if only one of the two is found, if either has the wrong type,
            // or if either fails m_6084_.
            if (!(raw instanceof LivingEntity entity) || !(stormRaw instanceof WitherStormEntity storm) || !entity.m_6084_() || !storm.m_6084_()) {
                it.remove();
                continue;
            }

            int head = entry.getValue().head;
            Vec3 headPos = storm.getHeadPos(head);
            // The lock is released when the two are in different levels or the entity is more than
            // RELEASE_DISTANCE from the head.
            if (entity.m_9236_() != storm.m_9236_() || entity.m_20182_().m_82554_(headPos) > RELEASE_DISTANCE) {
                it.remove();
                continue;
            }

            // Near the head, pull straight towards it instead of along the beam
            Vec3 closest = TractorBeamHelper.calculateClosestPoint(entity.m_20182_(), storm, head, -5.0);
            Vec3 target = entity.m_20182_().m_82554_(headPos) < 25.0 ? headPos : closest;
            Vec3 delta = target.m_82546_(entity.m_20182_());
            // Entities within 0.01 blocks of the target (squared length 0.0001) are skipped, which
            // also avoids normalizing a near-zero vector.
            if (delta.m_82556_() > 0.0001) {
                double speed = entity instanceof Player ? 0.62 : 0.52;
                double distance = Math.sqrt(delta.m_82556_());
                // Speed is 8% of the distance, clamped between 0.18 and the per-type cap. At 10
                // blocks this gives 0.8, capped to 0.62 for a player; at 1 block it gives 0.08,
                // raised to 0.18.
                double scaled = Math.min(speed, Math.max(0.18, distance * 0.08));
                // Motion is replaced rather than added, so the entity's own movement is overridden
                // each tick.
                entity.m_20256_(delta.m_82541_().m_82490_(scaled));
                entity.f_19864_ = true;
                entity.f_19789_ = 0.0F;
            }
        }
    }

    /**
     * Names the storm and which of its heads holds the entity; the storm is looked up again by id
     * on every tick.
     */
    private record Lock(UUID stormId, int head) {
    }
}
