/*
 * Hooks both config specs into Forge when the mod is constructed: the common spec and the client
 * spec, each written to its own file inside an enviromine subfolder of the config directory.
 */
package mc.sayda.enviromine.init;

import mc.sayda.enviromine.configuration.EnviromineClientConfiguration;
import mc.sayda.enviromine.configuration.EnviromineConfigConfiguration;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;

@Mod.EventBusSubscriber(modid = "enviromine", bus = Mod.EventBusSubscriber.Bus.MOD)
public class EnviromineModConfigs {
	@SubscribeEvent
	public static void register(FMLConstructModEvent event) {
		// enqueueWork defers the two calls until the construct event's parallel phase ends, so
		// they run one after the other rather than alongside other mods.
		event.enqueueWork(() -> {
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, EnviromineConfigConfiguration.SPEC, "enviromine/enviromine-common.toml");
			// A CLIENT config is only loaded on the client side, so OverlayStats has no file on a
			// dedicated server.
			ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, EnviromineClientConfiguration.SPEC, "enviromine/enviromine-client.toml");
		});
	}
}
