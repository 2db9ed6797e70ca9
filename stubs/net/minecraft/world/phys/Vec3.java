// Stand-in for Minecraft's Vec3.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
    public Vec3 m_82546_(Vec3 o) { return new Vec3(x - o.x, y - o.y, z - o.z); }
    public double m_82556_() { return x * x + y * y + z * z; }
    public double m_82554_(Vec3 o) { return Math.sqrt(m_82546_(o).m_82556_()); }
    public Vec3 m_82490_(double f) { return new Vec3(x * f, y * f, z * f); }
    /**
     * A zero vector gives NaN here, whereas Minecraft returns zero.
     */
    public Vec3 m_82541_() { return m_82490_(1 / Math.sqrt(m_82556_())); }
}
