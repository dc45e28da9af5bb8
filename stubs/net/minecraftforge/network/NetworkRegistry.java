// Stand-in for Minecraft Forge 47.
package net.minecraftforge.network;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
	private static final List<Consumer<ServerPlayer>> TO_SERVER = new ArrayList<>();
	private static final List<Runnable> TO_CLIENT = new ArrayList<>();

	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion, Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
		// Name and version checks are ignored and nothing is registered, unlike Forge, which
		// records the channel and matches versions.
		return new SimpleChannel();
	}

	public static void sendToServer(Consumer<ServerPlayer> packet) { TO_SERVER.add(packet); }

	public static void sendToClient(Runnable packet) { TO_CLIENT.add(packet); }

	public static void clear() {
		TO_SERVER.clear();
		TO_CLIENT.clear();
	}

	public static void deliverToServer(ServerPlayer sender) {
		List<Consumer<ServerPlayer>> packets = new ArrayList<>(TO_SERVER);
		TO_SERVER.clear();
		packets.forEach(packet -> packet.accept(sender));
	}

	public static void deliverToClient() {
		List<Runnable> packets = new ArrayList<>(TO_CLIENT);
		TO_CLIENT.clear();
		packets.forEach(Runnable::run);
	}
}
