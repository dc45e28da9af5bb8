/*
 * Returns true only when the client config enables OVERLAY_STATS and the entity's player variables
 * hold a statsOverlay of exactly 1; a null entity gives false.
 */
package mc.sayda.enviromine.procedures;

import mc.sayda.enviromine.configuration.EnviromineClientConfiguration;
import mc.sayda.enviromine.network.EnviromineModVariables;

import net.minecraft.world.entity.Entity;

public class StatsOverlayDisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (EnviromineClientConfiguration.OVERLAY_STATS.get() == true) {
			// An entity without the capability is judged by a freshly built default
			// PlayerVariables.
			if ((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).statsOverlay == 1) {
				return true;
			}
		}
		return false;
	}
}
