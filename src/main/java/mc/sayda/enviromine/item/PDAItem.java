/*
 * The PDA item. Using it opens the PDA menu from the server and toggles the gas meter, and every
 * inventory tick runs the gas meter procedure for the holder. The client shows the screen when the
 * packet sent by NetworkHooks.openScreen arrives.
 */
package mc.sayda.enviromine.item;

import mc.sayda.enviromine.procedures.GasMeterOnTickProcedure;
import mc.sayda.enviromine.procedures.GasMeterToggleProcedure;
import mc.sayda.enviromine.world.inventory.PdaGUIMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public class PDAItem extends Item {
	public PDAItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Only a server-side player opens the menu; on the client this branch is skipped.
		if (entity instanceof ServerPlayer serverPlayer) {
			NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("PDA");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu gets null as extra data, and this two-argument
					// openScreen writes no extra data for the client either.
					return new PdaGUIMenu(id, inventory, null);
				}
			});
		}
		// Sits outside the check, so the toggle runs on both client and server for each use, at
		// the player's coordinates, after any menu has been opened.
		GasMeterToggleProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, ar.m_19095_());
		return ar;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs after super on every call, whatever the slot or selection.
		GasMeterOnTickProcedure.execute(entity);
	}
}
