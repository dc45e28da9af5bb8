// Stand-in for Minecraft Forge 47.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.*;

public class SimpleChannel {
	private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Ignores index, unlike Forge, which uses it as the packet discriminator; here messages
		// are keyed by class.
		codecs.put(messageType, new Codec<>(encoder, decoder, messageConsumer));
	}

	public <M> void sendToServer(M message) {
		FriendlyByteBuf buffer = encode(message);
		NetworkRegistry.sendToServer(sender -> handle(message, buffer, sender));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		FriendlyByteBuf buffer = encode(message);
		// Ignores target, unlike Forge, which sends only to the targeted players.
		NetworkRegistry.sendToClient(() -> handle(message, buffer, null));
	}

	@SuppressWarnings("unchecked")
	private <M> Codec<M> codec(M message) {
		Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName());
		return codec;
	}

	private <M> FriendlyByteBuf encode(M message) {
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		codec(message).encoder.accept(message, buffer);
		return buffer;
	}

	private <M> void handle(M message, FriendlyByteBuf buffer, ServerPlayer sender) {
		Codec<M> codec = codec(message);
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		codec.handler.accept(codec.decoder.apply(buffer), () -> context);
	}

	private record Codec<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}
}
