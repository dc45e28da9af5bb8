/*
 * Defines a stackable item whose use takes one filter from the held stack and then runs
 * AirFilterApplyProcedure for the player.
 */
package mc.sayda.enviromine.item;

import mc.sayda.enviromine.procedures.AirFilterApplyProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class AirFilterItem extends Item {
	public AirFilterItem() {
		super(new Item.Properties().m_41487_(64));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// The stack shrinks before the procedure runs. A filter is therefore spent even when the
		// procedure drops one back, and GearTest sees 3 filters become 2 after one use.
		ar.m_19095_().m_41774_(1);
		AirFilterApplyProcedure.execute(world, entity);
		return ar;
	}
}
