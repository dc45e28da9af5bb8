/*
 * Declares the mod's ten blocks in one DeferredRegister under the enviromine namespace: hot and
 * burning coal ores with deepslate variants, the vent, its intake and three pipe kinds, and the
 * oxygenated water block. Each entry is a lambda, so no Block is constructed until the register
 * runs, and each then yields one shared instance per name. Other registers read these
 * RegistryObjects: EnviromineModItems wraps eleven of them as BlockItems, leaving out
 * OXYGENATED_WATER, and EnviromineModBlockEntities ties the five vent blocks to their block entity
 * types.
 */
package mc.sayda.enviromine.init;

import mc.sayda.enviromine.block.BurningCoalOreBlock;
import mc.sayda.enviromine.block.DeepslateBurningCoalOreBlock;
import mc.sayda.enviromine.block.DeepslateHotCoalOreBlock;
import mc.sayda.enviromine.block.HotCoalOreBlock;
import mc.sayda.enviromine.block.OxygenatedWaterBlock;
import mc.sayda.enviromine.block.VentBlock;
import mc.sayda.enviromine.block.VentIntakeBlock;
import mc.sayda.enviromine.block.VentPipeBlock;
import mc.sayda.enviromine.block.VentPipeHBlock;
import mc.sayda.enviromine.block.VentPipeOBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EnviromineModBlocks {
	/**
	 * Registry names must be lowercase and unique within this register; a duplicate name makes
	 * registration fail.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "enviromine");
	public static final RegistryObject<Block> HOT_COAL_ORE = REGISTRY.register("hot_coal_ore", () -> new HotCoalOreBlock());
	public static final RegistryObject<Block> DEEPSLATE_HOT_COAL_ORE = REGISTRY.register("deepslate_hot_coal_ore", () -> new DeepslateHotCoalOreBlock());
	public static final RegistryObject<Block> DEEPSLATE_BURNING_COAL_ORE = REGISTRY.register("deepslate_burning_coal_ore", () -> new DeepslateBurningCoalOreBlock());
	public static final RegistryObject<Block> BURNING_COAL_ORE = REGISTRY.register("burning_coal_ore", () -> new BurningCoalOreBlock());
	/**
	 * These five names are reused as-is for the block entity types and block items, so renaming
	 * one means renaming it in both places.
	 */
	public static final RegistryObject<Block> VENT = REGISTRY.register("vent", () -> new VentBlock());
	public static final RegistryObject<Block> VENT_INTAKE = REGISTRY.register("vent_intake", () -> new VentIntakeBlock());
	public static final RegistryObject<Block> VENT_PIPE = REGISTRY.register("vent_pipe", () -> new VentPipeBlock());
	public static final RegistryObject<Block> VENT_PIPE_H = REGISTRY.register("vent_pipe_h", () -> new VentPipeHBlock());
	public static final RegistryObject<Block> VENT_PIPE_O = REGISTRY.register("vent_pipe_o", () -> new VentPipeOBlock());
	/**
	 * Shares the name oxygenated_water with the fluid and the fluid type; this is allowed because
	 * each registry keeps its own names.
	 */
	public static final RegistryObject<Block> OXYGENATED_WATER = REGISTRY.register("oxygenated_water", () -> new OxygenatedWaterBlock());

}
