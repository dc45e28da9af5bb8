/*
 * Scans a cube of blocks around (x, y, z) for blocks tagged enviromine:gas_coal, which only
 * happens when BURNING_COAL is enabled. Each match spawns a BLOCK_OUTLINE entity at that block on
 * the server and shows the player an action-bar message. After the scan the player is told if
 * nothing was found, and the used item is put on cooldown. When the feature is disabled, the
 * player only gets a message saying so, with no scan and no cooldown.
 */
package mc.sayda.enviromine.procedures;

import mc.sayda.enviromine.configuration.EnviromineConfigConfiguration;
import mc.sayda.enviromine.init.EnviromineModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class GasDetectionUnitScanProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
      if (entity != null) {
         boolean found = false;
         double sx = 0.0;
         double sy = 0.0;
         double sz = 0.0;
         if (EnviromineConfigConfiguration.BURNING_COAL.get()) {
            sx = -16.0;
            found = false;

            // Each axis offset starts at −16 and goes up by 1 for 32 steps, ending at +15, so the
            // cube is 32×32×32 and reaches one block less on the positive side. For x = 100 that
            // is x 84 to 115, and the whole scan is 32,768 block lookups per use.
            for (int index0 = 0; index0 < 32; index0++) {
               sy = -16.0;

               for (int index1 = 0; index1 < 32; index1++) {
                  sz = -16.0;

                  for (int index2 = 0; index2 < 32; index2++) {
                     if (world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz))
                        .m_204336_(BlockTags.create(ResourceLocation.parse("enviromine:gas_coal")))) {
                        // Outline entities can only be spawned on a server level, so on the client
                        // a match only sets found.
                        if (world instanceof ServerLevel _level) {
                           EnviromineModEntities.BLOCK_OUTLINE.get()
                              .m_262496_(_level, BlockPos.m_274561_(x + sx, y + sy, z + sz), MobSpawnType.MOB_SUMMONED);
                        }

                        // This message is sent again for every match; each one replaces the action
                        // bar text, so the player sees a single notice.
                        if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
                           _player.m_5661_(Component.m_237113_("Detected a Gas Leak(s) nearby!"), true);
                        }

                        found = true;
                     }

                     sz++;
                  }

                  sy++;
               }

               sx++;
            }

            if (!found && entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("Detected no Gas Leak(s) nearby!"), true);
            }

            // The cooldown is 200 ticks (10 seconds) on the item type of the stack used, and it is
            // set on both sides, unlike the messages, which are server-only.
            if (entity instanceof Player _player1) {
               _player1.m_36335_().m_41524_(itemstack.m_41720_(), 200);
            }
         } else if (entity instanceof Player _player2 && !_player2.m_9236_().m_5776_()) {
            _player2.m_5661_(Component.m_237113_("Gas Leaks have been disabled!"), true);
         }
      }
   }
}
