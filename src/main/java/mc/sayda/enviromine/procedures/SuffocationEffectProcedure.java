/*
 * When the entity's player-variable health is at or below zero, plays one of three gag sounds at
 * random and hurts the entity with the enviromine:suffocation damage type. The damage grows as
 * health falls further below zero. If LUNG_DAMAGE is enabled, it also raises the stored damage
 * value to the depth of the deficit. Each read of the variables goes through the capability again
 * and falls back to a new default PlayerVariables when the entity lacks it, while the write is
 * skipped in that case.
 */
package mc.sayda.enviromine.procedures;

import mc.sayda.enviromine.configuration.EnviromineConfigConfiguration;
import mc.sayda.enviromine.network.EnviromineModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class SuffocationEffectProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double choice = 0;
		if ((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).health <= 0) {
			// Mth bounds are inclusive, so choice is 0, 1 or 2, each picking one gag sound with
			// equal odds; a 2 falls to the final else branch.
			choice = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
			if (choice == 0) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("enviromine:gag1")), SoundSource.PLAYERS, 0.8F, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("enviromine:gag1")), SoundSource.PLAYERS, 0.8F, 1, false);
					}
				}
			} else if (choice == 1) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("enviromine:gag2")), SoundSource.PLAYERS, 0.8F, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("enviromine:gag2")), SoundSource.PLAYERS, 0.8F, 1, false);
					}
				}
			} else {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("enviromine:gag3")), SoundSource.PLAYERS, 0.8F, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("enviromine:gag3")), SoundSource.PLAYERS, 0.8F, 1, false);
					}
				}
			}
			// The damage is (1 - health) / 10: health 0 hurts for 0.1 and health -19 hurts for
			// 2.0, so every ten points further below zero add one point of damage.
			entity.m_6469_(new DamageSource(
					world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, ResourceLocation.parse("enviromine:suffocation")))),
					(float) ((((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).health - 1) / 10) * -1));
			// Negated health is compared with the stored damage, so damage only ever rises here;
			// with health -19 and damage 5 it becomes 19, while a damage of 25 is left alone.
			if (((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).health * -1) > (entity
					.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).damage) {
				if (EnviromineConfigConfiguration.LUNG_DAMAGE.get() == true) {
					{
						// The write happens only inside ifPresent, so an entity lacking the
						// capability keeps nothing even though the reads above saw defaults.
						double _setval = ((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).health * -1);
						entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.damage = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
