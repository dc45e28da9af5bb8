/*
 * Flips the entity's statsOverlay player variable: 0 becomes 1 and any other value becomes 0, with
 * each change synced through syncPlayerVariables. On the server side a player also gets a message
 * naming the new state.
 */
package mc.sayda.enviromine.procedures;

import mc.sayda.enviromine.network.EnviromineModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ToggleStatsOverlayPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A missing capability reads as a default PlayerVariables, but the ifPresent writes below
		// then do nothing, so such an entity is left unchanged.
		if ((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).statsOverlay == 0) {
			{
				double _setval = 1;
				entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statsOverlay = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Passing true shows the text above the hotbar instead of in chat.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Stats Overlay \u00A7aOn\u00A7f!"), (true));
		} else {
			{
				double _setval = 0;
				entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.statsOverlay = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Stats Overlay \u00A7cOff\u00A7f!"), (true));
		}
	}
}
