// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

	public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }

	public Collection<MobEffectInstance> m_21220_() { return effects.values(); }

	public boolean m_7292_(MobEffectInstance instance) {
		MobEffectInstance old = effects.putIfAbsent(instance.m_19544_(), instance);
		return old == null || old.m_19558_(instance);
	}

	public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }

	public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }

	public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

	public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }

	public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }

	/**
	 * Ticks only the effects; the real tick also runs movement, damage and the rest of the
	 * living-entity logic.
	 */
	@Override
	public void m_8119_() {
		for (MobEffectInstance instance : new ArrayList<>(effects.values()))
			if (!instance.m_19552_(this, () -> {
			}))
				effects.remove(instance.m_19544_());
	}
}
