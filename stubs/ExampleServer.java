// Stand-in for the Forge server.
import com.renvoro.tractorbeamlock.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import nonamecrackers2.witherstormmod.common.entity.WitherStormEntity;

public class ExampleServer {
    public static void main(String[] args) {
        new TractorBeamLock();
        ServerLevel level = new ServerLevel();
        var storm = level.add(new WitherStormEntity(), new Vec3(0, 64, 0));
        Entity player = level.add(new Player(), new Vec3(-28, 64, 0)), mob = level.add(new LivingEntity(), new Vec3(31, 64, 1));
        for (int tick = 0; tick < 80; tick++) {
            storm.beams[0] = tick < 20;
            storm.beams[2] = tick >= 10;
            TractorBeamLockEvents.levelTick(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level));
            // Adds each velocity to its position here, whereas Minecraft moves entities in their
            // own ticks, with drag and gravity.
            level.entities.forEach(e -> e.pos = e.pos.m_82546_(e.velocity.m_82490_(-1)));
            System.out.printf("tick %d: player %.1f %.1f, mob %.1f %.1f%n", tick, player.pos.x(), player.pos.y(), mob.pos.x(), mob.pos.y());
        }
    }
}
