/*
 * Sets up the mod. The constructor attaches every deferred register to the mod event bus, and one
 * shared network channel carries the mod's packets. Message classes call addNetworkMessage, which
 * hands out IDs from a static counter. The order of those calls therefore fixes each message's ID
 * and must be the same on client and server.
 */
package mc.sayda.enviromine;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import mc.sayda.enviromine.init.EnviromineModBlockEntities;
import mc.sayda.enviromine.init.EnviromineModBlocks;
import mc.sayda.enviromine.init.EnviromineModEntities;
import mc.sayda.enviromine.init.EnviromineModFluidTypes;
import mc.sayda.enviromine.init.EnviromineModFluids;
import mc.sayda.enviromine.init.EnviromineModItems;
import mc.sayda.enviromine.init.EnviromineModMenus;
import mc.sayda.enviromine.init.EnviromineModMobEffects;
import mc.sayda.enviromine.init.EnviromineModSounds;
import mc.sayda.enviromine.init.EnviromineModTabs;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("enviromine")
public class EnviromineMod {
	public static final String MODID = "enviromine";

	public EnviromineMod() {
		// The registers are attached here, during mod construction, because they must already be
		// on the bus when the registry events fire.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

		EnviromineModSounds.REGISTRY.register(bus);
		EnviromineModBlocks.REGISTRY.register(bus);
		EnviromineModBlockEntities.REGISTRY.register(bus);
		EnviromineModItems.REGISTRY.register(bus);
		EnviromineModEntities.REGISTRY.register(bus);
		EnviromineModTabs.REGISTRY.register(bus);

		EnviromineModMobEffects.REGISTRY.register(bus);

		EnviromineModMenus.REGISTRY.register(bus);
		EnviromineModFluids.REGISTRY.register(bus);
		EnviromineModFluidTypes.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The client check and the server check both accept only the exact string "1", so a peer that
	 * reports any other protocol string fails the handshake.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(ResourceLocation.fromNamespaceAndPath(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	/**
	 * Each call uses the current counter as the message ID and then advances it: the first message
	 * registered gets 0 and the second gets 1.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
