/*
 * A container screen for the PDA menu that draws no background and shows one line of vitals text
 * for the player the menu holds, formatted by VitalsFormattingProcedure.
 */
package mc.sayda.enviromine.client.gui;

import mc.sayda.enviromine.procedures.VitalsFormattingProcedure;
import mc.sayda.enviromine.world.inventory.PdaGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class PdaGUIScreen extends AbstractContainerScreen<PdaGUIMenu> {
	private final Player entity;

	public PdaGUIScreen(PdaGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.entity = container.entity;
	}

	/**
	 * Left empty, so only the label method below draws anything.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The text is formatted again on every call, so it follows changes to the player's vitals
		// while the screen stays open.
		guiGraphics.m_280056_(this.f_96547_, VitalsFormattingProcedure.execute(entity), 7, 7, -12829636, false);
	}
}
