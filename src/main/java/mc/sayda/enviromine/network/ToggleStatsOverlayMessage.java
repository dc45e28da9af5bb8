/*
 * A key-press packet carrying two ints, type and pressedms. buffer writes them in that order and
 * the buffer constructor reads them back in the same order. handler queues pressAction for the
 * sending player, and registerMessage adds the class to the shared channel during common setup.
 */
package mc.sayda.enviromine.network;

import java.util.function.Supplier;

import mc.sayda.enviromine.EnviromineMod;
import mc.sayda.enviromine.procedures.ToggleStatsOverlayPressedProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ToggleStatsOverlayMessage {
	int type, pressedms;

	public ToggleStatsOverlayMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public ToggleStatsOverlayMessage(FriendlyByteBuf buffer) {
		// The read order must match the write order in buffer, or the two values swap.
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(ToggleStatsOverlayMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(ToggleStatsOverlayMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued so that pressAction runs on the main thread, not the network thread; the packet
		// is marked handled at once, before that work runs.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Only type 0 does anything, and pressedms is never read, so a press of any length calls the
	 * toggle procedure once.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		if (type == 0) {
			ToggleStatsOverlayPressedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		EnviromineMod.addNetworkMessage(ToggleStatsOverlayMessage.class, ToggleStatsOverlayMessage::buffer, ToggleStatsOverlayMessage::new, ToggleStatsOverlayMessage::handler);
	}
}
