/*
 * Drives TractorBeamLockEvents.levelTick over a stub level with one Wither Storm and three
 * entities, and checks the vertical pull it sets. Each tick call first zeroes every velocity, so
 * any nonzero result comes from that single level tick.
 */
package com.renvoro.tractorbeamlock;

import static net.minecraftforge.event.TickEvent.Phase.*;
import static org.junit.Assert.*;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent.*;
import nonamecrackers2.witherstormmod.common.entity.WitherStormEntity;
import org.junit.Test;

public class TractorBeamLockEventsTest {
    ServerLevel level = new ServerLevel();
    WitherStormEntity storm = at(new WitherStormEntity(), 0, 64); // heads at y 94, x -30, 0, 30
    /**
     * left is 30 below head 0, mob is 10 below head 1, and player is 3 blocks off mob's line at
     * the same height.
     */
    Entity left = at(new LivingEntity(), -30, 64), mob = at(new LivingEntity(), 0, 84), player = at(new Player(), 3, 84);

    <T extends Entity> T at(T e, double x, double y) { return level.add(e, new Vec3(x, y, 0)); }

    double tick(Phase phase, Entity e) {
        level.entities.forEach(any -> any.velocity = new Vec3(0, 0, 0));
        TractorBeamLockEvents.levelTick(new LevelTickEvent(phase, level));
        return e.velocity.y();
    }

    @Test
    public void modsTomlNamesTheModId() throws Exception {
        assertTrue(new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes()).contains('"' + TractorBeamLock.MODID + '"'));
    }

    @Test
    public void capturesUnderAnActiveBeamAtEndOnly() {
        storm.beams[0] = true;
        assertEquals(0, tick(START, left), 0);
        assertEquals(0.4, tick(END, left), 1e-9);
        // mob is under head 1, whose beam is off, so it gets no pull.
        assertEquals(0, mob.velocity.y(), 0);
    }

    @Test
    public void pullsAtClampedSpeed() {
        storm.beams[1] = true;
        player.f_19789_ = 3;
        assertEquals(0.52, tick(END, mob), 1e-9);
        // player is offset (-3, 10) from head 1, so a speed of 0.62 along that direction has a y
        // part of 0.62*10/sqrt(109), about 0.594.
        assertEquals(0.62 * 10 / Math.sqrt(109), player.velocity.y(), 1e-9);
        assertTrue(player.f_19864_ && player.f_19789_ == 0);
        mob.pos = new Vec3(0, 93, 0);
        assertEquals(0.18, tick(END, mob), 1e-9);
    }

    @Test
    public void lockHoldsUntilOutOfRangeOrStormDies() {
        storm.beams[0] = storm.beams[1] = true;
        tick(END, left);
        storm.beams[0] = storm.beams[1] = false;
        // A tick of a different, empty level in between must not release the locks taken in this
        // one.
        TractorBeamLockEvents.levelTick(new LevelTickEvent(END, new ServerLevel()));
        left.pos = new Vec3(-30, -327, 0); // 421 blocks below the head
        // left is released by range, while mob is still pulled even though every beam is now off.
        assertTrue(tick(END, left) == 0 && mob.velocity.y() > 0);
        storm.alive = false;
        assertEquals(0, tick(END, mob), 0);
    }
}
