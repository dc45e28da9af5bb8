// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	public AbstractContainerMenu f_36096_;

	/**
	 * Passes a null entity type, where the real player always uses the player type.
	 */
	public Player(Level level) { super(null, level); }

	public Inventory m_150109_() { return inventory; }

	public ItemCooldowns m_36335_() { return cooldowns; }

	/**
	 * Prints every message, where the real base player method does nothing.
	 */
	public void m_5661_(Component message, boolean actionBar) { System.out.println((actionBar ? "[actionbar] " : "[chat] ") + message.getString()); }

	public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }

	private List<ItemStack> slotList(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.f_35974_;
			case OFFHAND -> inventory.f_35976_;
			default -> inventory.f_35975_;
		};
	}

	private int slotIndex(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.f_35977_;
			case OFFHAND -> 0;
			default -> slot.ordinal() - EquipmentSlot.FEET.ordinal();
		};
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) { return slotList(slot).get(slotIndex(slot)); }

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) { slotList(slot).set(slotIndex(slot), stack); }

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		inventory.tick();
		cooldowns.m_41518_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
