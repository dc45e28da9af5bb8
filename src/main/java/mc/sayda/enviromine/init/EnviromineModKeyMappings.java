/*
 * Defines the stats overlay toggle key on the client and turns each fresh press into a
 * ToggleStatsOverlayMessage. The key is registered through RegisterKeyMappingsEvent, then polled
 * each client tick through m_90859_ while f_91080_ is null, and a press both sends the message to
 * the server and runs its action locally.
 */
package mc.sayda.enviromine.init;

import mc.sayda.enviromine.EnviromineMod;
import mc.sayda.enviromine.network.ToggleStatsOverlayMessage;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EnviromineModKeyMappings {
	/**
	 * Starts unbound because of GLFW_KEY_UNKNOWN; players must assign a key in the controls
	 * screen.
	 */
	public static final KeyMapping TOGGLE_STATS_OVERLAY = new KeyMapping("key.enviromine.toggle_stats_overlay", GLFW.GLFW_KEY_UNKNOWN, "key.categories.enviromine") {
		// Holds the previous state so only the up-to-down change counts as a press.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Holding the key reports true repeatedly, but the message fires once, e.g. false then
			// true then true sends one message.
			if (isDownOld != isDown && isDown) {
				EnviromineMod.PACKET_HANDLER.sendToServer(new ToggleStatsOverlayMessage(0, 0));
				// The same action runs on the client too, with the local player and the same two
				// zero arguments.
				ToggleStatsOverlayMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(TOGGLE_STATS_OVERLAY);
	}

	/**
	 * No bus is given, so this listens on the Forge event bus, where TickEvent fires.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				TOGGLE_STATS_OVERLAY.m_90859_();
			}
		}
	}
}
