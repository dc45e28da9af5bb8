/*
 * Registers one creative mode tab for the mod, titled from a translation key and using the gas
 * mask helmet as its icon. Its display callback lists items and block items in a fixed order. It
 * reads the item and block registries through get(), so it only works once those registries have
 * been filled.
 */
package mc.sayda.enviromine.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class EnviromineModTabs {
	/**
	 * Targets the creative tab registry through Registries.f_279569_. Entries wait here until this
	 * register is attached to the event bus.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "enviromine");
	/**
	 * The icon is given as a supplier so that GAS_MASK_HELMET.get() runs later, not while this
	 * class initialises, when the item may not yet be registered.
	 */
	public static final RegistryObject<CreativeModeTab> ENVIROMINE = REGISTRY.register("enviromine",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.enviromine.enviromine")).m_257737_(() -> new ItemStack(EnviromineModItems.GAS_MASK_HELMET.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(EnviromineModItems.AIR_FILTER.get());
				// Blocks pass through m_5456_ before being added alongside plain items. The tab
				// shows entries in the order of these calls, so reorder the lines to reorder the
				// tab.
				tabData.m_246326_(EnviromineModBlocks.HOT_COAL_ORE.get().m_5456_());
				tabData.m_246326_(EnviromineModBlocks.DEEPSLATE_HOT_COAL_ORE.get().m_5456_());
				tabData.m_246326_(EnviromineModBlocks.DEEPSLATE_BURNING_COAL_ORE.get().m_5456_());
				tabData.m_246326_(EnviromineModBlocks.BURNING_COAL_ORE.get().m_5456_());
				tabData.m_246326_(EnviromineModItems.HARD_HAT_HELMET.get());
				tabData.m_246326_(EnviromineModItems.GAS_MASK_HELMET.get());
				tabData.m_246326_(EnviromineModItems.GAS_MASK_BASIC_HELMET.get());
				tabData.m_246326_(EnviromineModItems.GAS_MASK_ADVANCED_HELMET.get());
				tabData.m_246326_(EnviromineModBlocks.VENT_INTAKE.get().m_5456_());
				tabData.m_246326_(EnviromineModBlocks.VENT.get().m_5456_());
				tabData.m_246326_(EnviromineModBlocks.VENT_PIPE.get().m_5456_());
				tabData.m_246326_(EnviromineModBlocks.VENT_PIPE_H.get().m_5456_());
				tabData.m_246326_(EnviromineModBlocks.VENT_PIPE_O.get().m_5456_());
				tabData.m_246326_(EnviromineModItems.PDA.get());
			}).m_257652_());
}
