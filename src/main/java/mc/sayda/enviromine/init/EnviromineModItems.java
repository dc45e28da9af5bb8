/*
 * Declares every mod item: four helmets, an air filter and a PDA built from their own classes,
 * plus a BlockItem for eleven of the blocks in EnviromineModBlocks. Block items go through the
 * block helpers, which take the item's registry name from the block's RegistryObject id, so each
 * block item shares its block's name. All items are created lazily when the register runs, which
 * Forge does after blocks, so block.get() inside the lambdas is resolved by then.
 */
package mc.sayda.enviromine.init;

import mc.sayda.enviromine.item.AirFilterItem;
import mc.sayda.enviromine.item.GasMaskAdvancedItem;
import mc.sayda.enviromine.item.GasMaskBasicItem;
import mc.sayda.enviromine.item.GasMaskItem;
import mc.sayda.enviromine.item.HardHatItem;
import mc.sayda.enviromine.item.PDAItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EnviromineModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "enviromine");
	/**
	 * Helmet items are nested classes of each mask or hat class, built with new instances per
	 * registration.
	 */
	public static final RegistryObject<Item> GAS_MASK_HELMET = REGISTRY.register("gas_mask_helmet", () -> new GasMaskItem.Helmet());
	public static final RegistryObject<Item> AIR_FILTER = REGISTRY.register("air_filter", () -> new AirFilterItem());
	/**
	 * Order of declaration here sets registration order, and so the order items are listed in the
	 * registry.
	 */
	public static final RegistryObject<Item> HOT_COAL_ORE = block(EnviromineModBlocks.HOT_COAL_ORE);
	public static final RegistryObject<Item> DEEPSLATE_HOT_COAL_ORE = block(EnviromineModBlocks.DEEPSLATE_HOT_COAL_ORE);
	public static final RegistryObject<Item> DEEPSLATE_BURNING_COAL_ORE = block(EnviromineModBlocks.DEEPSLATE_BURNING_COAL_ORE);
	public static final RegistryObject<Item> BURNING_COAL_ORE = block(EnviromineModBlocks.BURNING_COAL_ORE);
	public static final RegistryObject<Item> GAS_MASK_ADVANCED_HELMET = REGISTRY.register("gas_mask_advanced_helmet", () -> new GasMaskAdvancedItem.Helmet());
	public static final RegistryObject<Item> GAS_MASK_BASIC_HELMET = REGISTRY.register("gas_mask_basic_helmet", () -> new GasMaskBasicItem.Helmet());
	public static final RegistryObject<Item> HARD_HAT_HELMET = REGISTRY.register("hard_hat_helmet", () -> new HardHatItem.Helmet());
	public static final RegistryObject<Item> VENT = block(EnviromineModBlocks.VENT);
	public static final RegistryObject<Item> VENT_INTAKE = block(EnviromineModBlocks.VENT_INTAKE);
	public static final RegistryObject<Item> VENT_PIPE = block(EnviromineModBlocks.VENT_PIPE);
	public static final RegistryObject<Item> PDA = REGISTRY.register("pda", () -> new PDAItem());
	public static final RegistryObject<Item> VENT_PIPE_H = block(EnviromineModBlocks.VENT_PIPE_H);
	public static final RegistryObject<Item> VENT_PIPE_O = block(EnviromineModBlocks.VENT_PIPE_O);

	/**
	 * One-argument form for block items that need no custom settings; it passes a fresh
	 * Item.Properties each call so no two items share one.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * getId() is known before registration, so the name is taken from the block's id at class load
	 * while block.get() waits inside the lambda.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, Item.Properties properties) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), properties));
	}
}
