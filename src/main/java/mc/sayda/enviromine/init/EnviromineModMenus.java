/*
 * A deferred register for the mod's menu types, with the single entry pda_gui.
 * IForgeMenuType.create gives the client-side factory the extra-data buffer sent when the screen
 * opens, which is why the three-argument PdaGUIMenu constructor fits.
 */
package mc.sayda.enviromine.init;

import mc.sayda.enviromine.world.inventory.PdaGUIMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EnviromineModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "enviromine");
	public static final RegistryObject<MenuType<PdaGUIMenu>> PDA_GUI = REGISTRY.register("pda_gui", () -> IForgeMenuType.create(PdaGUIMenu::new));
}
