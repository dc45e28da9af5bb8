// Stand-in for Minecraft Forge 47.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	/**
	 * Unlike Forge, this skips closing the open menu and initializing the new one.
	 */
	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier) {
		int id = player.m_9217_();
		AbstractContainerMenu menu = containerSupplier.m_7208_(id, player.m_150109_(), player);
		player.f_36096_ = menu;
		Component title = containerSupplier.m_5446_();
		NetworkRegistry.sendToClient(() -> MenuScreens.m_96201_(menu.m_6772_(), Minecraft.m_91087_(), id, title));
	}
}
