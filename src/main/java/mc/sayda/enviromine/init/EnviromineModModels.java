/*
 * A client-only mod bus listener that registers the layer of Modelblock_outline under its
 * LAYER_LOCATION. It passes createBodyLayer as the factory, so the geometry is built when layers
 * load and can be found through that location.
 */
package mc.sayda.enviromine.init;

import mc.sayda.enviromine.client.model.Modelblock_outline;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class EnviromineModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelblock_outline.LAYER_LOCATION, Modelblock_outline::createBodyLayer);
	}
}
