/*
 * Binds the PDA menu type to PdaGUIScreen during client setup, and declares a small interface for
 * pushing an element's state into a screen by type, name and value.
 */
package mc.sayda.enviromine.init;

import mc.sayda.enviromine.client.gui.PdaGUIScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)

public class EnviromineModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// MenuScreens registration is queued to the main thread because client setup handlers run
		// in parallel.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(EnviromineModMenus.PDA_GUI.get(), PdaGUIScreen::new);
		});
	}

	/**
	 * Callers pass elementType as an int code and elementState as a plain Object, so the
	 * implementer must cast it to match the element.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
