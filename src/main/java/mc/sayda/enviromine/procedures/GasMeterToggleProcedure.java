/*
 * Toggles a "live" flag stored on the tag of the helmet an entity wears, but only when that helmet
 * carries the enviromine:gas_mask_advanced item tag; a sneaking entity instead passes the same
 * arguments to GasDetectionUnitScanProcedure. Switching on sets the flag and plays an "on" sound.
 * Switching off clears the flag, plays an "off" sound and strips night vision. In both cases a
 * player gets a 40-tick cooldown on the item of the itemstack argument, not on the helmet.
 */
package mc.sayda.enviromine.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class GasMeterToggleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Only a non-sneaking entity toggles; a sneaking one skips the helmet entirely and scans
		// instead.
		if (!entity.m_6144_()) {
			// A non-living entity is tested with the empty stack, which has no tags, so nothing
			// happens for it.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_))).m_204117_(ItemTags.create(ResourceLocation.parse("enviromine:gas_mask_advanced")))) {
				// The tag is created if absent, so a fresh helmet reads "live" as false and its
				// first use switches it on.
				if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128471_("live"))) {
					// The sound is only tried while the world reports the client side, where it
					// plays as a local sound.
					if (world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("enviromine:nightvision_on")), SoundSource.PLAYERS, 0.8F, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("enviromine:nightvision_on")), SoundSource.PLAYERS, 0.8F, 1, false);
							}
						}
					}
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128379_("live", (true));
					// The item is blocked for 40 ticks, so a second toggle cannot follow
					// immediately.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_((itemstack).m_41720_(), 40);
				} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
						.m_41784_().m_128471_("live")) == true) {
					if (world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("enviromine:nightvision_off")), SoundSource.PLAYERS, 0.8F, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("enviromine:nightvision_off")), SoundSource.PLAYERS, 0.8F, 1, false);
							}
						}
					}
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128379_("live", (false));
					// Removes any night vision effect the wearer has, whatever gave it.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19611_);
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_((itemstack).m_41720_(), 40);
				}
			}
		} else {
			GasDetectionUnitScanProcedure.execute(world, x, y, z, entity, itemstack);
		}
	}
}
