/*
 * Applies an air filter to whatever the entity wears on its head. If the head item has the
 * gas_mask or gas_mask_advanced tag, 500 is added to the value stored under "filter" in that
 * item's tag data. Otherwise the player gets a message and a fresh air filter item is dropped at
 * the entity's position.
 */
package mc.sayda.enviromine.procedures;

import mc.sayda.enviromine.init.EnviromineModItems;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class AirFilterApplyProcedure {
	/**
	 * Returns at once on a null entity. The world is used only to spawn the returned filter.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity is checked against ItemStack.f_41583_ instead of a head slot, and
		// the head stack is fetched again for every read and write. For example, a stored filter
		// of 700 gives 700 + 500 = 1200, which is at least 1000, so 1000 is stored. A stored 300
		// becomes 800, and a mask with no "filter" key yet reads as 0 and becomes 500.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_204117_(ItemTags.create(ResourceLocation.parse("enviromine:gas_mask")))
				|| (entity instanceof LivingEntity _entGetArmor1 ? _entGetArmor1.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_204117_(ItemTags.create(ResourceLocation.parse("enviromine:gas_mask_advanced")))) {
			// Add 500 to the mask's filter, capped at 1000
			if ((entity instanceof LivingEntity _entGetArmor2 ? _entGetArmor2.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("filter") + 500 >= 1000) {
				(entity instanceof LivingEntity _entGetArmor3 ? _entGetArmor3.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("filter", 1000);
			} else {
				(entity instanceof LivingEntity _entGetArmor3 ? _entGetArmor3.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
						.m_128347_("filter", (entity instanceof LivingEntity _entGetArmor4 ? _entGetArmor4.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("filter") + 500);
			}
		} else {
			// The message is sent only when m_5776_ on the player's level is false. The drop below
			// is separate and depends only on world being a ServerLevel.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Invalid headwear!"), true);
			// Give the filter back as a dropped item
			if (world instanceof ServerLevel _level) {
				// The new filter stack is spawned at the entity's coordinates. m_32010_(10) is
				// applied before the entity is added to the level.
				ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(EnviromineModItems.AIR_FILTER.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
