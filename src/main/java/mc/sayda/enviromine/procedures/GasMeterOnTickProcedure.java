/*
 * Unless the client OVERLAY_STATS option is on, this shows the vitals text from
 * VitalsFormattingProcedure in the player's action bar, on the server side only. It does so either
 * when a PDA is in the inventory and the advanced gas mask helmet is worn, or when a PDA is held
 * in either hand.
 */
package mc.sayda.enviromine.procedures;

import mc.sayda.enviromine.configuration.EnviromineClientConfiguration;
import mc.sayda.enviromine.init.EnviromineModItems;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class GasMeterOnTickProcedure {
   public static void execute(Entity entity) {
      if (entity != null) {
         if (!EnviromineClientConfiguration.OVERLAY_STATS.get()) {
            // Because && binds tighter than ||, the inventory check and the helmet check together
            // form one alternative, and each held-PDA check is a separate alternative. The outer
            // parentheses then require a Player on the server for all three.
            if ((entity instanceof Player
                     _playerHasItem
                     && _playerHasItem.m_150109_().m_36063_(new ItemStack(EnviromineModItems.PDA.get()))
                     && (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_()
                        == EnviromineModItems.GAS_MASK_ADVANCED_HELMET.get()
                  || (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41720_() == EnviromineModItems.PDA.get()
                  || (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21206_() : ItemStack.f_41583_).m_41720_() == EnviromineModItems.PDA.get())
                  && entity instanceof Player _player
                  && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_(VitalsFormattingProcedure.execute(entity)), true);
            }
         }
      }
   }
}
