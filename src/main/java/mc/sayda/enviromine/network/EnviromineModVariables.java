/*
 * Keeps five numbers per player (health, toxicity, sanity, damage, statsOverlay) in a Forge
 * capability attached to every Player, saves them as NBT and pushes them from server to client.
 * Handlers on the mod bus register the sync message and the capability type. Handlers on the main
 * bus sync on login and respawn, and copy values when a player entity is replaced. Server code
 * edits a PlayerVariables and then calls syncPlayerVariables. The client applies the packet on its
 * main thread, so its copy lags until the next tick, as CommandTest shows.
 */
package mc.sayda.enviromine.network;

import java.util.function.Supplier;

import mc.sayda.enviromine.EnviromineMod;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EnviromineModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The encoder and decoder registered here must agree: buffer writes the same CompoundTag
		// that the buffer constructor reads back.
		EnviromineMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Sync runs only when the level's m_5776_ check is false. If the capability is
			// missing, a fresh default instance is sent instead, carrying 100, 0, 100, 0, 0.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The old entity is revived first, so its capability can be read in the next line
			// rather than falling back to the orElse default.
			event.getOriginal().revive();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// statsOverlay survives every clone. The four vitals are copied only when the clone is
			// not caused by a death, so after a death they keep the new instance's defaults, such
			// as health 100 and toxicity 0.
			clone.statsOverlay = original.statsOverlay;
			if (!event.isWasDeath()) {
				clone.health = original.health;
				clone.toxicity = original.toxicity;
				clone.sanity = original.sanity;
				clone.damage = original.damage;
			}
		}
	}

	/**
	 * The provider compares requested capabilities against this instance with ==.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			if (event.getObject() instanceof Player)
				event.addCapability(ResourceLocation.fromNamespaceAndPath("enviromine", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional always yields this one playerVariables, so every capability caller and
		 * the NBT save/load act on the same object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side is ignored; any capability other than PLAYER_VARIABLES_CAPABILITY gets an
			// empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		/**
		 * Health and sanity start at 100 and the rest at 0; instances made by the orElse fallbacks
		 * carry these same defaults.
		 */
		public double health = 100.0;
		public double toxicity = 0;
		public double sanity = 100.0;
		public double damage = 0;
		public double statsOverlay = 0;

		/**
		 * Only a ServerPlayer is sent a packet, and on any other entity this does nothing. The
		 * message holds this very instance.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				EnviromineMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * These five keys must match readNBT, and they also form the wire format of the sync
		 * message.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("health", health);
			nbt.m_128347_("toxicity", toxicity);
			nbt.m_128347_("sanity", sanity);
			nbt.m_128347_("damage", damage);
			nbt.m_128347_("statsOverlay", statsOverlay);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast expects the CompoundTag that writeNBT produces; any other Tag type throws
			// ClassCastException.
			CompoundTag nbt = (CompoundTag) tag;
			health = nbt.m_128459_("health");
			toxicity = nbt.m_128459_("toxicity");
			sanity = nbt.m_128459_("sanity");
			damage = nbt.m_128459_("damage");
			statsOverlay = nbt.m_128459_("statsOverlay");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * This is the decoder: it fills a fresh instance from the compound read off the buffer.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork moves the copy onto the client main thread. If the local player lacks
			// the capability, the values go to a throwaway instance and are lost.
			context.enqueueWork(() -> {
				PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				variables.health = message.data.health;
				variables.toxicity = message.data.toxicity;
				variables.sanity = message.data.sanity;
				variables.damage = message.data.damage;
				variables.statsOverlay = message.data.statsOverlay;
			});
			// The packet is marked handled right away, before the queued copy has run.
			context.setPacketHandled(true);
		}
	}
}
