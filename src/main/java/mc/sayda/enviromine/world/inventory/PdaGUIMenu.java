/*
 * Defines the menu opened for the PDA screen. It has no slots and only keeps the opening player in
 * entity; m_6875_ answers true for any player, and m_7648_ returns ItemStack.f_41583_ for every
 * index.
 */
package mc.sayda.enviromine.world.inventory;

import mc.sayda.enviromine.init.EnviromineModMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class PdaGUIMenu extends AbstractContainerMenu {
	public final Player entity;

	/**
	 * extraData is accepted to fit the menu factory's signature but is never read.
	 */
	public PdaGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EnviromineModMenus.PDA_GUI.get(), id);
		this.entity = inv.f_35978_;
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}
}
