/*
 * Declares the mod's sound events and queues each one for Forge registration under the enviromine
 * namespace. REGISTRY collects one supplier per sound. The suppliers run only after the deferred
 * register has been attached to the mod event bus and the sound registry event fires. After that,
 * each RegistryObject field resolves to its SoundEvent. Calling get() on a field before
 * registration has happened fails, so code that reads these sounds must run after that point.
 */
package mc.sayda.enviromine.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static fields, so no instance is ever needed. Loading the class is what runs every
 * register call below and queues the entries.
 */
public class EnviromineModSounds {
	/**
	 * Bound to the SOUND_EVENTS registry and the enviromine mod id. Each register call on it must
	 * use a distinct name, because DeferredRegister rejects a repeated name when it is queued.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "enviromine");
	/**
	 * The registry name and the ResourceLocation path are the same string, so this entry's id is
	 * enviromine:chill. The path is also the key the client looks up in the namespace's
	 * sounds.json, so rename both sides together.
	 */
	public static final RegistryObject<SoundEvent> CHILL = REGISTRY.register("chill",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("enviromine", "chill")));
	/**
	 * The eerie variants are three separate events rather than one event with several sounds. Any
	 * choice between them happens outside this class.
	 */
	public static final RegistryObject<SoundEvent> EERIE1 = REGISTRY.register("eerie1",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("enviromine", "eerie1")));
	public static final RegistryObject<SoundEvent> EERIE2 = REGISTRY.register("eerie2",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("enviromine", "eerie2")));
	public static final RegistryObject<SoundEvent> EERIE3 = REGISTRY.register("eerie3",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("enviromine", "eerie3")));
	public static final RegistryObject<SoundEvent> BEEP = REGISTRY.register("beep",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("enviromine", "beep")));
	/**
	 * Open and close sounds come in pairs per container: the esky pair here and the freezer pair
	 * just below.
	 */
	public static final RegistryObject<SoundEvent> ESKY_CLOSE = REGISTRY.register("esky_close",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("enviromine", "esky_close")));
	public static final RegistryObject<SoundEvent> ESKY_OPEN = REGISTRY.register("esky_open",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("enviromine", "esky_open")));
	public static final RegistryObject<SoundEvent> FREEZER_CLOSE = REGISTRY.register("freezer_close",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("enviromine", "freezer_close")));
	public static final RegistryObject<SoundEvent> FREEZER_OPEN = REGISTRY.register("freezer_open",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("enviromine", "freezer_open")));
	/**
	 * The four gas ignite sounds are separate numbered events. Adding a fifth means adding a new
	 * entry with a new name and a matching sounds.json key.
	 */
	public static final RegistryObject<SoundEvent> GAS_IGNITE1 = REGISTRY.register("gas_ignite1",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("enviromine", "gas_ignite1")));
	public static final RegistryObject<SoundEvent> GAS_IGNITE2 = REGISTRY.register("gas_ignite2",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("enviromine", "gas_ignite2")));
	public static final RegistryObject<SoundEvent> GAS_IGNITE3 = REGISTRY.register("gas_ignite3",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("enviromine", "gas_ignite3")));
	public static final RegistryObject<SoundEvent> GAS_IGNITE4 = REGISTRY.register("gas_ignite4",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("enviromine", "gas_ignite4")));
	public static final RegistryObject<SoundEvent> GASMASK = REGISTRY.register("gasmask",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("enviromine", "gasmask")));
	public static final RegistryObject<SoundEvent> SHIVER = REGISTRY.register("shiver",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("enviromine", "shiver")));
	public static final RegistryObject<SoundEvent> SIZZLE = REGISTRY.register("sizzle",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("enviromine", "sizzle")));
	public static final RegistryObject<SoundEvent> THINGKILL = REGISTRY.register("thingkill",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("enviromine", "thingkill")));
	/**
	 * The whispers entries are declared in the order 3, 4, 5, 2, 1. Each is looked up by its name,
	 * so the declaration order only changes the order in which entries are queued, not which sound
	 * a field returns.
	 */
	public static final RegistryObject<SoundEvent> WHISPERS3 = REGISTRY.register("whispers3",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("enviromine", "whispers3")));
	public static final RegistryObject<SoundEvent> WHISPERS4 = REGISTRY.register("whispers4",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("enviromine", "whispers4")));
	public static final RegistryObject<SoundEvent> WHISPERS5 = REGISTRY.register("whispers5",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("enviromine", "whispers5")));
	public static final RegistryObject<SoundEvent> WHISPERS2 = REGISTRY.register("whispers2",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("enviromine", "whispers2")));
	public static final RegistryObject<SoundEvent> WHISPERS1 = REGISTRY.register("whispers1",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("enviromine", "whispers1")));
	public static final RegistryObject<SoundEvent> HEARTBEAT = REGISTRY.register("heartbeat",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("enviromine", "heartbeat")));
	public static final RegistryObject<SoundEvent> GAG1 = REGISTRY.register("gag1",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("enviromine", "gag1")));
	public static final RegistryObject<SoundEvent> GAG2 = REGISTRY.register("gag2",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("enviromine", "gag2")));
	public static final RegistryObject<SoundEvent> GAG3 = REGISTRY.register("gag3",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("enviromine", "gag3")));
	/**
	 * The cave ambience entries are likewise out of numeric order (1, 3, 4, 2). This is harmless
	 * for the same reason: lookup goes by name.
	 */
	public static final RegistryObject<SoundEvent> CAVE_AMBIENCE1 = REGISTRY.register("cave_ambience1",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("enviromine", "cave_ambience1")));
	public static final RegistryObject<SoundEvent> CAVE_AMBIENCE3 = REGISTRY.register("cave_ambience3",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("enviromine", "cave_ambience3")));
	public static final RegistryObject<SoundEvent> CAVE_AMBIENCE4 = REGISTRY.register("cave_ambience4",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("enviromine", "cave_ambience4")));
	public static final RegistryObject<SoundEvent> CAVE_AMBIENCE2 = REGISTRY.register("cave_ambience2",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("enviromine", "cave_ambience2")));
	public static final RegistryObject<SoundEvent> CAVE_IN = REGISTRY.register("cave_in",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("enviromine", "cave_in")));
	public static final RegistryObject<SoundEvent> EARTHQUAKE = REGISTRY.register("earthquake",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("enviromine", "earthquake")));
	/**
	 * The night vision on/off pair ends the list. A new sound is added by copying any two-line
	 * entry with a fresh name whose path matches its sounds.json key.
	 */
	public static final RegistryObject<SoundEvent> NIGHTVISION_OFF = REGISTRY.register("nightvision_off",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("enviromine", "nightvision_off")));
	public static final RegistryObject<SoundEvent> NIGHTVISION_ON = REGISTRY.register("nightvision_on",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("enviromine", "nightvision_on")));
}
