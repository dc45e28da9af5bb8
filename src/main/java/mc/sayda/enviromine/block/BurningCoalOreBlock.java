/*
 * A plain block with no behaviour of its own, built from properties given the values 3 and 3.
 */
package mc.sayda.enviromine.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BurningCoalOreBlock extends Block {
	public BurningCoalOreBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(3f, 3f));
	}
}
