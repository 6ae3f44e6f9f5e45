// Host stand-in: Entity, and its Player.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private final CompoundTag persistentData = new CompoundTag();
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;
    public Vec3 position = new Vec3(0, 0, 0);
    /**
     * Nothing here moves an entity by its motion, so positions stay put unless set.
     */
    public Vec3 motion = position;
    /** Unit length. */
    public Vec3 look = new Vec3(0, 0, 1);

    public Entity(Level level) { this.level = level; }

    /**
     * No checks are made, and a previous vehicle keeps this rider listed.
     */
    public void ride(Entity vehicle) {
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
    }

    public Level m_9236_() { return level; }
    public Entity m_20202_() { return vehicle; }
    public List<Entity> m_20197_() { return passengers; }

    /** The first passenger steers. */
    public Entity m_6688_() { return passengers.isEmpty() ? null : passengers.get(0); }
    public Vec3 m_20184_() { return motion; }
    public Vec3 m_20154_() { return look; }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    public UUID m_20148_() { return uuid; }

    public float m_20270_(Entity other) {
        return (float) Math.sqrt(position.m_82549_(other.position.m_82490_(-1)).m_82556_());
    }

    public CompoundTag getPersistentData() { return persistentData; }
}
