/*
 * Returns true only when the head item is tagged enviromine:gas_mask_advanced and its "live" NBT
 * flag is true. A stack with no tag, or with no "live" key, reads as false through the empty
 * CompoundTag fallback. That case is left to the non-live display check instead.
 */
package mc.sayda.enviromine.procedures;

import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class GasMaskAdvancedOverlayLiveDisplayProcedure {
   public static boolean execute(Entity entity) {
      return entity == null
            ? false
            : (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
                  .m_204117_(ItemTags.create(ResourceLocation.parse("enviromine:gas_mask_advanced")))
               && Objects.requireNonNullElse((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
                  .m_41783_(), new CompoundTag())
                  .m_128471_("live");
   }
}
