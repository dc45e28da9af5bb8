/*
 * Returns true when an item tagged enviromine:gas_masks is worn on the head and the base
 * temperature of the biome at (x, y, z) is at or below zero. Multiplying by 100 does not change
 * the sign, so the test is the same as temperature ≤ 0. For example, a base temperature of −0.5
 * passes and 0.8 fails.
 */
package mc.sayda.enviromine.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class GasMaskOverlayFrostDisplayProcedure {
   public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      return entity == null
            ? false
            : (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
                  .m_204117_(ItemTags.create(ResourceLocation.parse("enviromine:gas_masks")))
               && world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203334_().m_47554_() * 100.0F <= 0.0F;
   }
}
