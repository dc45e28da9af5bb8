/*
 * An armor item fixed to the iron material, with the slot chosen by the subclass. Helmet, the only
 * subclass, hands the wearer to HardHatOnTickProcedure on every armor tick and passes on neither
 * the stack nor the level.
 */
package mc.sayda.enviromine.item;

import mc.sayda.enviromine.procedures.HardHatOnTickProcedure;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class HardHatItem extends ArmorItem {
	public HardHatItem(ArmorItem.Type type, Item.Properties properties) {
		super(ArmorMaterials.IRON, type, properties);
	}

	public static class Helmet extends HardHatItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			HardHatOnTickProcedure.execute(entity);
		}
	}
}
