/*
 * A client-only mod bus listener that ties the registered BLOCK_OUTLINE type to
 * BlockOutlineRenderer, whose constructor is called with the renderer context; the registry entry
 * is already filled when this event fires.
 */
package mc.sayda.enviromine.init;

import mc.sayda.enviromine.client.renderer.BlockOutlineRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EnviromineModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(EnviromineModEntities.BLOCK_OUTLINE.get(), BlockOutlineRenderer::new);
	}
}
