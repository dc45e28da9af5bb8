// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> {
	private final EntityType<?> type;
	private final Level level;
	private double x, y, z;
	private boolean shiftKeyDown;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		gatherCapabilities(Entity.class, this);
	}

	public EntityType<?> m_6095_() { return type; }

	public Level m_9236_() { return level; }

	public double m_20185_() { return x; }

	public double m_20186_() { return y; }

	public double m_20189_() { return z; }

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }

	public boolean m_6144_() { return shiftKeyDown; }

	public void m_20260_(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }

	public double m_20238_(Vec3 v) { return (x - v.x()) * (x - v.x()) + (y - v.y()) * (y - v.y()) + (z - v.z()) * (z - v.z()); }

	/**
	 * Prints and returns true; Minecraft's base Entity applies no damage and returns false.
	 */
	public boolean m_6469_(DamageSource source, float amount) {
		System.out.println("[hurt] " + ((net.minecraft.core.Holder.Reference<?>) source.m_269150_()).m_205785_().m_135782_() + " " + amount);
		return true;
	}

	public void m_8119_() {
	}

	/**
	 * Writes only capabilities; Minecraft also saves position and other state.
	 */
	public CompoundTag m_20240_(CompoundTag tag) {
		tag.m_128365_("ForgeCaps", serializeCaps());
		return tag;
	}

	public void m_20258_(CompoundTag tag) { deserializeCaps(tag.m_128469_("ForgeCaps")); }

	public void revive() { reviveCaps(); }
}
