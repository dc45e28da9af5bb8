/*
 * A liquid block for the oxygenated water fluid; the fluid is passed as a supplier, so its
 * registry entry is looked up only when the block needs it.
 */
package mc.sayda.enviromine.block;

import mc.sayda.enviromine.init.EnviromineModFluids;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class OxygenatedWaterBlock extends LiquidBlock {
	public OxygenatedWaterBlock() {
		super(() -> EnviromineModFluids.OXYGENATED_WATER.get(), BlockBehaviour.Properties.m_284310_().m_60913_(100f, 100f));
	}
}
