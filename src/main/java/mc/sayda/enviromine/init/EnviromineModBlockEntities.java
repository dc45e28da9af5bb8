/*
 * Registers one block entity type for each of the five vent blocks under the enviromine namespace.
 * Each type is built lazily from its constructor reference and the matching block's
 * RegistryObject, so it depends on the blocks in EnviromineModBlocks being registered first. Each
 * registry name here matches the name of the block it is tied to, e.g. vent_pipe_o.
 */
package mc.sayda.enviromine.init;

import mc.sayda.enviromine.block.entity.VentBlockEntity;
import mc.sayda.enviromine.block.entity.VentIntakeBlockEntity;
import mc.sayda.enviromine.block.entity.VentPipeBlockEntity;
import mc.sayda.enviromine.block.entity.VentPipeHBlockEntity;
import mc.sayda.enviromine.block.entity.VentPipeOBlockEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EnviromineModBlockEntities {
	/**
	 * The DeferredRegister only collects entries; the types are created when the register runs on
	 * the mod event bus.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "enviromine");
	public static final RegistryObject<BlockEntityType<VentBlockEntity>> VENT = register("vent", EnviromineModBlocks.VENT, VentBlockEntity::new);
	public static final RegistryObject<BlockEntityType<VentIntakeBlockEntity>> VENT_INTAKE = register("vent_intake", EnviromineModBlocks.VENT_INTAKE, VentIntakeBlockEntity::new);
	public static final RegistryObject<BlockEntityType<VentPipeBlockEntity>> VENT_PIPE = register("vent_pipe", EnviromineModBlocks.VENT_PIPE, VentPipeBlockEntity::new);
	public static final RegistryObject<BlockEntityType<VentPipeHBlockEntity>> VENT_PIPE_H = register("vent_pipe_h", EnviromineModBlocks.VENT_PIPE_H, VentPipeHBlockEntity::new);
	public static final RegistryObject<BlockEntityType<VentPipeOBlockEntity>> VENT_PIPE_O = register("vent_pipe_o", EnviromineModBlocks.VENT_PIPE_O, VentPipeOBlockEntity::new);

	/**
	 * Shared helper for all five types; the supplier builds a new block entity for a position and
	 * state of the given block.
	 */
	private static <T extends BlockEntity> RegistryObject<BlockEntityType<T>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<T> supplier) {
		// block.get() sits inside the lambda so it runs only when block entity types are
		// registered, after blocks; calling it at class load would fail because the block is not
		// registered yet.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.<T>m_155273_(supplier, block.get()).m_58966_(null));
	}
}
