// Example host: plays Forge and the game around the mod, one typed action a line (see README).
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Drives the mod through typed actions; mod loading and the key, layer and renderer collections
 * are static and done once per JVM, while each instance owns a server level and player plus a
 * client level and local player that run() and tick() keep in step by copying server state to the
 * client.
 */
public class Host {
	/**
	 * Set as soon as loadMod() reads mods.toml; the constructor skips loading when it is non-null,
	 * and id() uses it as the default namespace.
	 */
	private static String modId;
	/**
	 * Filled by the mod's RegisterKeyMappingsEvent handlers; the key action searches it by
	 * m_90860_.
	 */
	private static final List<KeyMapping> KEYS = new ArrayList<>();
	/**
	 * Filled through RegisterLayerDefinitions and handed to every renderer Context that texture()
	 * builds.
	 */
	private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new HashMap<>();
	/**
	 * Filled through RegisterRenderers, keyed by entity type; texture() returns an empty suffix
	 * for types missing here.
	 */
	private static final Map<EntityType<?>, EntityRendererProvider<?>> RENDERERS = new HashMap<>();
	/**
	 * Its m_82094_ result goes into RegisterCommandsEvent, and run() dispatches slash lines to it.
	 */
	private final Commands commands = new Commands();
	public final ServerLevel level;
	public ServerPlayer player;
	public final Minecraft minecraft;
	public final ClientLevel clientLevel;
	public LocalPlayer clientPlayer;

	/**
	 * Mod loading happens only for the first Host in the process, but configs, the network
	 * registry and the commands event are redone on every construction, before the levels exist.
	 */
	public Host(Path gameDir) throws Exception {
		if (modId == null)
			loadMod();
		// Both config types load from the same config folder under gameDir; main passes an empty
		// path, so that folder is relative to the working directory.
		ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.COMMON, gameDir.resolve("config"));
		ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.CLIENT, gameDir.resolve("config"));
		NetworkRegistry.clear();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.m_82094_()));
		level = new ServerLevel();
		minecraft = new Minecraft();
		clientLevel = new ClientLevel();
		// player and clientPlayer are still null here, so join() first removes null from both
		// entity lists.
		join(new ServerPlayer(level));
	}

	// The player (re)joins the world: the server player replaces the old one, and the client gets a new local player.
	private void join(ServerPlayer joining) {
		// The old players leave their entity lists before the new ones are added, so a relog or
		// respawn doesn't leave two players in either level.
		level.getEntities().remove(player);
		clientLevel.getEntities().remove(clientPlayer);
		level.m_8834_(player = joining);
		// Nothing from the previous LocalPlayer carries over; its position and items come from
		// copyToClient() later.
		minecraft.f_91074_ = clientPlayer = new LocalPlayer(clientLevel);
		clientLevel.m_104630_(0, clientPlayer);
	}

	private static void loadMod() throws Exception {
		URL modsToml = Host.class.getResource("/META-INF/mods.toml");
		Config mods = new TomlParser().parse(modsToml);
		modId = mods.<List<Config>>get("mods").get(0).get("modId");
		// Two parents up from mods.toml is the root holding META-INF; Path.of on its URI needs a
		// file system location such as a classes directory.
		Path root = Path.of(modsToml.toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				// Turns the relative path into a class name, e.g.
				// mc/sayda/enviromine/block/VentBlock.class becomes
				// mc.sayda.enviromine.block.VentBlock.class, whose 6-character .class suffix is
				// cut next.
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				// Loaded with initialize false, so static initialisers wait until a class is first
				// used.
				classes.add(Class.forName(name.substring(0, name.length() - 6), false, Host.class.getClassLoader()));
			}
		}
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
				.orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class"));
		// Needs a public no-argument constructor; it runs before the mod bus is fetched and any
		// event posted, so listeners it adds receive all of them.
		modClass.getConstructor().newInstance();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			// An empty modid subscribes the class for any mod; bus MOD goes on the mod bus,
			// anything else on the Forge bus.
			if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId)))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		modBus.post(new FMLConstructModEvent());
		// One RegisterEvent per registry from ForgeRegistry.all().
		for (ForgeRegistry<?> registry : ForgeRegistry.all())
			modBus.post(new RegisterEvent(registry));
		// These two events get fresh, empty collections that nothing here reads afterwards.
		modBus.post(new RegisterCapabilitiesEvent(new HashSet<>()));
		modBus.post(new EntityAttributeCreationEvent(new HashMap<>()));
		modBus.post(new FMLCommonSetupEvent());
		// Client events follow common setup; their collections are the static fields later actions
		// read.
		modBus.post(new RegisterKeyMappingsEvent(KEYS));
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(LAYERS));
		modBus.post(new EntityRenderersEvent.RegisterRenderers(RENDERERS));
		modBus.post(new FMLClientSetupEvent());
	}

	/**
	 * A checked exception from setup ends the program; action failures are printed by run()
	 * instead.
	 */
	public static void main(String[] args) throws Exception {
		Host host = new Host(Path.of(""));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine())
			host.run(line);
	}

	/**
	 * A RuntimeException is printed as an [error] line and the host continues; copyToClient() then
	 * runs, except for blank, comment and slash lines, which return early and skip it.
	 */
	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			// The # test looks at the untrimmed line, so only a # in the first column marks a
			// comment; an indented one reaches the switch as an unknown action.
			if (line.isBlank() || line.startsWith("#"))
				return;
			// The whole trimmed line, slash included, goes to the dispatcher with the server
			// player's m_20203_ as source.
			if (words[0].startsWith("/")) {
				commands.m_230957_(player.m_20203_(), line.trim());
				return;
			}
			switch (words[0]) {
				case "tp" -> player.m_6034_(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
				case "tick" -> {
					// Count defaults to 1; zero or a negative count runs no tick.
					for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--)
						tick();
				}
				// give, hold, offhand and wear take an item id and optional count; the last three
				// set one equipment slot each.
				case "give" -> player.m_150109_().m_36054_(stack(words));
				case "hold" -> player.m_8061_(EquipmentSlot.MAINHAND, stack(words));
				case "offhand" -> player.m_8061_(EquipmentSlot.OFFHAND, stack(words));
				case "wear" -> player.m_8061_(EquipmentSlot.HEAD, stack(words));
				case "sneak" -> {
					// Only the word on turns it on; both players are set because copyToClient()
					// doesn't copy it.
					player.m_20260_(words[1].equals("on"));
					clientPlayer.m_20260_(words[1].equals("on"));
				}
				case "use" -> use();
				case "relog" -> {
					ServerPlayer joining = new ServerPlayer(level);
					// The new player is loaded from the old one's saved tag, so data kept in that
					// tag survives the relog.
					joining.m_20258_(player.m_20240_(new CompoundTag()));
					// the saved position, which the stand-in's save leaves out
					joining.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
					// join() runs before the event, so handlers see the new player in the player
					// field and in the level.
					join(joining);
					MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
				}
				case "respawn" -> {
					ServerPlayer old = player;
					// Caps are invalidated on the old player before Clone is posted with true as
					// its flag; the new player starts blank, so data not copied by Clone handlers
					// is lost.
					old.invalidateCaps();
					join(new ServerPlayer(level));
					MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
					MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
				}
				case "place" -> {
					Block block = ForgeRegistries.BLOCKS.getValue(id(words[4]));
					if (block == null)
						throw new IllegalArgumentException("Unknown block: " + words[4]);
					// Facing defaults to NORTH; valueOf needs a Direction constant name, so east
					// becomes EAST and an unknown word throws.
					Direction facing = words.length > 5 ? Direction.valueOf(words[5].toUpperCase()) : Direction.NORTH;
					// The block chooses its own state from a BlockPlaceContext built on
					// facing.m_122424_(); for VentPipeHBlock this sets FACING.
					level.m_7731_(pos(words), block.m_5573_(new BlockPlaceContext(facing.m_122424_())), 3);
				}
				case "light" -> {
					// Both sides get the same parsed value; a non-number throws before either
					// level changes.
					level.setLight(Integer.parseInt(words[1]));
					clientLevel.setLight(Integer.parseInt(words[1]));
				}
				case "biome" -> {
					level.setBiome(Holder.m_205709_(new Biome(Float.parseFloat(words[1]))));
					clientLevel.setBiome(Holder.m_205709_(new Biome(Float.parseFloat(words[1]))));
				}
				case "key" -> {
					KeyMapping key = KEYS.stream().filter(k -> k.m_90860_().equals(words[1])).findFirst().orElseThrow(() -> new IllegalArgumentException("Unknown key: " + words[1]));
					// Keys fire only while minecraft.f_91080_ is null, as m_7249_(true) then
					// m_7249_(false) within this one action.
					if (minecraft.f_91080_ == null) {
						key.m_7249_(true);
						key.m_7249_(false);
					}
				}
				case "render" -> {
					GuiGraphics graphics = new GuiGraphics();
					MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(minecraft.m_91268_(), graphics));
					if (minecraft.f_91080_ != null)
						minecraft.f_91080_.m_88315_(graphics, 0, 0, 0);
				}
				case "close" -> minecraft.m_91152_(null);
				case "tank" -> {
					// Prints none when no block entity is there, nothing when it has no fluid
					// handler, otherwise tank 0 as empty or fluid id plus amount, e.g. [tank] <id>
					// 500.
					BlockEntity blockEntity = level.m_7702_(pos(words));
					if (blockEntity == null)
						System.out.println("[tank] none");
					else
						blockEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(tank -> {
							FluidStack fluid = tank.getFluidInTank(0);
							System.out.println("[tank] " + (fluid.isEmpty() ? "empty" : ForgeRegistries.FLUIDS.getKey(fluid.getFluid()) + " " + fluid.getAmount()));
						});
				}
				case "entities" -> {
					// Players are skipped; a missing texture throws inside texture(), ending the
					// list at that entity with an [error] line.
					for (Entity entity : level.getEntities())
						if (!(entity instanceof Player))
							System.out.println("[entity] " + ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()) + " " + entity.m_20185_() + " " + entity.m_20186_() + " " + entity.m_20189_() + texture(entity));
				}
				case "effects" -> {
					for (MobEffectInstance effect : player.m_21220_())
						System.out.println("[effect] " + ForgeRegistries.MOB_EFFECTS.getKey(effect.m_19544_()) + " " + effect.m_19557_());
				}
				case "tab" -> {
					for (ForgeRegistry<?> registry : ForgeRegistry.all())
						if (registry.getRegistryKey().equals(Registries.f_279569_))
							for (Object value : registry.getValues()) {
								CreativeModeTab tab = (CreativeModeTab) value;
								// m_269498_ runs with fresh parameters before m_261235_ is read,
								// so the listed items are those that call produced.
								tab.m_269498_(new CreativeModeTab.ItemDisplayParameters());
								System.out.println("[tab] " + registry.getKey(cast(value)) + " " + tab.m_40786_().getString());
								for (ItemStack stack : tab.m_261235_())
									System.out.println("[tab] - " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " " + Component.m_237115_(stack.m_41720_().m_5524_()).getString());
							}
				}
				default -> throw new IllegalArgumentException("Unknown action: " + words[0]);
			}
		} catch (RuntimeException e) {
			// Only RuntimeException is caught; an Error from an action ends main.
			System.out.println("[error] " + e);
		}
		copyToClient();
	}

	/**
	 * One tick: server-bound messages from the player, the server level tick, the copy to client,
	 * client-bound messages, then the client level tick between the START and END client tick
	 * events.
	 */
	private void tick() {
		NetworkRegistry.deliverToServer(player);
		level.m_8793_(() -> true);
		// Copying before client delivery lets client handlers in this tick see the server's new
		// position and items.
		copyToClient();
		NetworkRegistry.deliverToClient();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		clientLevel.m_104804_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	private void use() {
		if (minecraft.f_91080_ != null)
			return;
		// The client player acts first, the server player second; run() then copies the server
		// inventory over the client, so only server-side item changes remain.
		for (Player user : List.of(clientPlayer, player)) {
			ItemStack stack = user.m_21205_();
			// A stack is used only when not m_41619_ and not flagged by m_36335_().m_41519_ for
			// its item.
			if (!stack.m_41619_() && !user.m_36335_().m_41519_(stack.m_41720_()))
				stack.m_41682_(user.m_9236_(), user, InteractionHand.MAIN_HAND);
			if (user.m_21205_().m_41619_())
				user.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
		}
	}

	private void copyToClient() {
		// One-way copy of position, the first 36 f_35974_ entries and the offhand and four armour
		// slots; sneaking, effects and MAINHAND are not copied.
		clientPlayer.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
		for (int i = 0; i < 36; i++)
			clientPlayer.m_150109_().f_35974_.set(i, player.m_150109_().f_35974_.get(i).m_41777_());
		for (EquipmentSlot slot : List.of(EquipmentSlot.OFFHAND, EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD))
			clientPlayer.m_8061_(slot, player.m_6844_(slot).m_41777_());
	}

	private String texture(Entity entity) {
		// Returns an empty string when no renderer is registered for the type; otherwise builds a
		// renderer with a new Context over LAYERS on every call.
		EntityRendererProvider<Entity> provider = cast(RENDERERS.get(entity.m_6095_()));
		if (provider == null)
			return "";
		EntityRenderer<Entity> renderer = provider.m_174009_(new EntityRendererProvider.Context(LAYERS));
		ResourceLocation texture = renderer.m_5478_(entity);
		if (Host.class.getResource("/assets/" + texture.m_135827_() + "/" + texture.m_135815_()) == null)
			throw new IllegalStateException("Missing texture " + texture);
		return " " + texture;
	}

	@SuppressWarnings("unchecked")
	private static <T> T cast(Object value) {
		return (T) value;
	}

	private static ResourceLocation id(String name) {
		// Names without a colon get the mod's namespace, so vent becomes <modId>:vent while
		// minecraft:stone stays as is.
		return ResourceLocation.parse(name.contains(":") ? name : modId + ":" + name);
	}

	private static BlockPos pos(String[] words) {
		return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
	}

	private static ItemStack stack(String[] words) {
		Item item = ForgeRegistries.ITEMS.getValue(id(words[1]));
		if (item == null)
			throw new IllegalArgumentException("Unknown item: " + words[1]);
		// Count comes from words[2] when present, else 1; e.g. give vent 5 makes a stack of 5.
		return new ItemStack(item, words.length > 2 ? Integer.parseInt(words[2]) : 1);
	}
}
