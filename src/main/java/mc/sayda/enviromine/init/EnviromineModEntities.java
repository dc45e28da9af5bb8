/*
 * Registers the block_outline entity type and supplies what it needs at setup. The type is built
 * from a builder chain when the register runs; during common setup BlockOutlineEntity.init runs on
 * the main thread, and EntityAttributeCreationEvent receives the entity's attribute set so the
 * type can spawn with attributes.
 */
package mc.sayda.enviromine.init;

import mc.sayda.enviromine.entity.BlockOutlineEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EnviromineModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "enviromine");
	/**
	 * Sets a 0.6 by 0.6 box, a tracking range of 64 and position updates every 3 ticks with
	 * velocity sent; the client factory uses the same constructor as the server.
	 */
	public static final RegistryObject<EntityType<BlockOutlineEntity>> BLOCK_OUTLINE = register("block_outline",
			EntityType.Builder.<BlockOutlineEntity>m_20704_(BlockOutlineEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BlockOutlineEntity::new).m_20719_().m_20699_(0.6f, 0.6f));

	/**
	 * The builder is created once at class load, but it is only built inside the lambda, when the
	 * register runs.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		event.enqueueWork(() -> {
			// Queued work runs after the parallel setup phase, so init does not race other mods'
			// setup.
			BlockOutlineEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// BLOCK_OUTLINE.get() is valid here because this event fires after entity types are
		// registered.
		event.put(BLOCK_OUTLINE.get(), BlockOutlineEntity.createAttributes().m_22265_());
	}
}
