// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class ServerLevel extends Level {
    public final List<Entity> entities = new ArrayList<>();

    public <T extends Entity> T add(T entity, Vec3 pos) { entity.level = this; entity.pos = pos; entities.add(entity); return entity; }

    public int m_141937_() { return -64; }
    public int m_151558_() { return 320; }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> true); }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, java.util.function.Predicate<? super T> filter) {
        // Matches on the entity's position point only, not its bounding box as Minecraft does.
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> box.contains(e.pos) && filter.test(e)).toList();
    }

    public Entity m_8791_(UUID id) {
        return entities.stream().filter(e -> e.m_20148_().equals(id)).findFirst().orElse(null);
    }
}
