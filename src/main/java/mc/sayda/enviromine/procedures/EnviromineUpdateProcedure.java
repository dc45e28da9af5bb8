/*
 * Runs at the end of every player tick and keeps the player's environment values (toxicity,
 * health, sanity) in the player-variables capability up to date, then applies status effects when
 * health or sanity reach zero. Toxicity comes from how far the player is below the configured
 * TOXICITY_START height. Health recovers toward a cap of 100 minus damage and drains in proportion
 * to toxicity when no gas mask is worn. Sanity drifts up or down with the light level when SANITY
 * is enabled. Each read falls back to a fresh PlayerVariables when the capability is absent, but
 * writes go through ifPresent and so are skipped in that case, and every write is followed by a
 * sync.
 */
package mc.sayda.enviromine.procedures;

import mc.sayda.enviromine.configuration.EnviromineConfigConfiguration;
import mc.sayda.enviromine.init.EnviromineModMobEffects;
import mc.sayda.enviromine.network.EnviromineModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Forge registers the static subscriber methods of this class on the event bus, so no manual
 * registration is needed.
 */
@Mod.EventBusSubscriber
public class EnviromineUpdateProcedure {
   @SubscribeEvent
   public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
      // Player tick events fire in both a START and an END phase; filtering on END makes the
      // update run once per tick, after the player's own update.
      if (event.phase == TickEvent.Phase.END) {
         execute(event.player.m_9236_(), event.player);
      }
   }

   public static void execute(LevelAccessor world, Entity entity) {
      if (entity != null) {
         // This if/else chain runs at most one branch per tick, so a tick that sets or resets
         // toxicity does not also regenerate health. Example: TOXICITY_START 40 and Y 25 give
         // toxicity 15, and the value keeps growing the deeper the player goes. While CLEAN_AIR is
         // active neither toxicity branch runs, so toxicity keeps whatever value it had.
         if (EnviromineConfigConfiguration.TOXICITY_START.get() - entity.m_20186_() > 0.0
            && (!(entity instanceof LivingEntity) || !((LivingEntity)entity).m_21023_(EnviromineModMobEffects.CLEAN_AIR.get()))) {
            double _setval = EnviromineConfigConfiguration.TOXICITY_START.get() - entity.m_20186_();
            entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
               capability.toxicity = _setval;
               capability.syncPlayerVariables(entity);
            });
         } else if ((entity
               .getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
               .orElse(new EnviromineModVariables.PlayerVariables())).toxicity != 0.0
            && (!(entity instanceof LivingEntity) || !((LivingEntity)entity).m_21023_(EnviromineModMobEffects.CLEAN_AIR.get()))) {
            // Once the player is at or above the start height, toxicity is reset to 0, but only on
            // ticks where it is nonzero, which avoids a sync every tick.
            double _setval = 0.0;
            entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
               capability.toxicity = _setval;
               capability.syncPlayerVariables(entity);
            });
         } else if ((entity
               .getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
               .orElse(new EnviromineModVariables.PlayerVariables())).health < 100.0
               - (entity
                     .getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                     .orElse(new EnviromineModVariables.PlayerVariables())).damage
            && (!(entity instanceof LivingEntity) || !((LivingEntity)entity).m_21023_(EnviromineModMobEffects.TOXIC_AIR.get()))) {
            // Health regenerates by 0.1 per tick, which is 2 per second, and can pass the cap by
            // up to 0.1. For example, with a cap of 95 a health of 94.95 becomes 95.05; the next
            // branch then clamps it. No regeneration happens while TOXIC_AIR is active.
            double _setval = (entity
                  .getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new EnviromineModVariables.PlayerVariables())).health
               + 0.1;
            entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
               capability.health = _setval;
               capability.syncPlayerVariables(entity);
            });
         } else if ((entity
               .getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
               .orElse(new EnviromineModVariables.PlayerVariables())).health != 100.0
               - (entity
                     .getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                     .orElse(new EnviromineModVariables.PlayerVariables())).damage
            && (!(entity instanceof LivingEntity) || !((LivingEntity)entity).m_21023_(EnviromineModMobEffects.TOXIC_AIR.get()))) {
            // This branch catches any health that is not equal to the cap, such as an overshoot
            // from the previous branch or a cap lowered by a rise in damage, and sets health
            // exactly to 100 minus damage.
            double _setval = 100.0
               - (entity
                     .getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                     .orElse(new EnviromineModVariables.PlayerVariables())).damage;
            entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
               capability.health = _setval;
               capability.syncPlayerVariables(entity);
            });
         }

         // The drain runs outside the chain above, so on the same tick it uses the toxicity just
         // written. Each tick it removes GAS_MASK_DRAIN / 20 × toxicity from health: a drain of
         // 1.0 and toxicity 15 cost 0.75 per tick, or 15 per second. Any head item tagged
         // enviromine:gas_masks prevents the drain, as does TOXIC_AIR. Health is not clamped here
         // and can go below zero.
         if ((!(entity instanceof LivingEntity) || !((LivingEntity)entity).m_21023_(EnviromineModMobEffects.TOXIC_AIR.get()))
            && !(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD)
               : ItemStack.f_41583_).m_204117_(ItemTags.create(ResourceLocation.parse("enviromine:gas_masks")))
            && EnviromineConfigConfiguration.TOXICITY_START.get() - entity.m_20186_() > 0.0) {
            double _setval = (entity
                  .getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new EnviromineModVariables.PlayerVariables())).health
               - EnviromineConfigConfiguration.GAS_MASK_DRAIN.get()
                  / 20.0
                  * (entity
                        .getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new EnviromineModVariables.PlayerVariables())).toxicity;
            entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
               capability.health = _setval;
               capability.syncPlayerVariables(entity);
            });
         }

         if (EnviromineConfigConfiguration.SANITY.get()) {
            // Light above 7 raises sanity by 0.004 × light per tick, so full light of 15 gives
            // 0.06 per tick. The gain stops only once sanity reaches 100, so it can overshoot
            // slightly, for example from 99.99 to 100.05.
            if (world.m_46803_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())) > 7) {
               if (!((entity
                     .getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                     .orElse(new EnviromineModVariables.PlayerVariables())).sanity
                  >= 100.0)) {
                  double _setval = (entity
                        .getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new EnviromineModVariables.PlayerVariables())).sanity
                     + 0.004
                        * world.m_46803_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()));
                  entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                     capability.sanity = _setval;
                     capability.syncPlayerVariables(entity);
                  });
               }
            } else if (world.m_46803_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())) <= 7
               && !((entity
                  .getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new EnviromineModVariables.PlayerVariables())).sanity
               <= 0.0)) {
               // At light 7 or less sanity falls by 0.002 × (16 − light) per tick: 0.032 at light
               // 0, or 0.018 at light 7. It stops once sanity is at or below 0, so the last step
               // can dip a little under zero.
               double _setval = (entity
                     .getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                     .orElse(new EnviromineModVariables.PlayerVariables())).sanity
                  - 0.002
                     * (16
                        - world.m_46803_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())));
               entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                  capability.sanity = _setval;
                  capability.syncPlayerVariables(entity);
               });
            }
         }

         // Suffocation lasts 20 ticks and is added only on the server and only when it is not
         // already active. While health stays at or below 0, it is therefore re-applied each time
         // it runs out instead of being refreshed every tick.
         if ((entity
               .getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
               .orElse(new EnviromineModVariables.PlayerVariables())).health
               <= 0.0
            && (!(entity instanceof LivingEntity) || !((LivingEntity)entity).m_21023_(EnviromineModMobEffects.SUFFOCATION.get()))
            && entity instanceof LivingEntity _entity
            && !_entity.m_9236_().m_5776_()) {
            _entity.m_7292_(new MobEffectInstance(EnviromineModMobEffects.SUFFOCATION.get(), 20, 0, false, false));
         }

         // Insanity is added for a random 100 to 300 ticks, both bounds included, using a new
         // random source on each call. Like suffocation, it is added again only after the previous
         // instance has ended.
         if (EnviromineConfigConfiguration.SANITY.get()
            && (entity
                  .getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new EnviromineModVariables.PlayerVariables())).sanity
               <= 0.0
            && (!(entity instanceof LivingEntity) || !((LivingEntity)entity).m_21023_(EnviromineModMobEffects.INSANITY.get()))
            && entity instanceof LivingEntity _entity
            && !_entity.m_9236_().m_5776_()) {
            _entity.m_7292_(
               new MobEffectInstance(
                  EnviromineModMobEffects.INSANITY.get(),
                  Mth.m_216271_(RandomSource.m_216327_(), 100, 300),
                  0,
                  false,
                  false
               )
            );
         }
      }
   }
}
