/*
 * Registers the source and flowing forms of oxygenated water and, on the client only, gives both
 * the same block render layer. The two RegistryObjects are read again in the client handler, which
 * runs after registration during client setup.
 */
package mc.sayda.enviromine.init;

import mc.sayda.enviromine.fluid.OxygenatedWaterFluid;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EnviromineModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(ForgeRegistries.FLUIDS, "enviromine");
	/**
	 * Source and flowing are two separate fluids with distinct names, both built from
	 * OxygenatedWaterFluid's nested classes.
	 */
	public static final RegistryObject<FlowingFluid> OXYGENATED_WATER = REGISTRY.register("oxygenated_water", () -> new OxygenatedWaterFluid.Source());
	public static final RegistryObject<FlowingFluid> FLOWING_OXYGENATED_WATER = REGISTRY.register("flowing_oxygenated_water", () -> new OxygenatedWaterFluid.Flowing());

	/**
	 * Limited to Dist.CLIENT so ItemBlockRenderTypes and RenderType are never loaded on a
	 * dedicated server.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class FluidsClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// Both forms must get the same render type, or the flowing fluid would draw
			// differently from its source.
			ItemBlockRenderTypes.setRenderLayer(OXYGENATED_WATER.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_OXYGENATED_WATER.get(), RenderType.m_110466_());
		}
	}
}
