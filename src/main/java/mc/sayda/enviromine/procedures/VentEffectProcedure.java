/*
 * When the vent system is enabled and the block above carries the enviromine:valid_vent_components
 * tag, gives every living entity near the vent 40 ticks of CLEAN_AIR. It then drains fluid from
 * the bottom face of the block entity at the vent. The drain first runs as a 100-unit simulation,
 * and the real drain takes exactly the amount that simulation reported, which may be zero. The
 * effect is applied whatever that amount is.
 */
package mc.sayda.enviromine.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import mc.sayda.enviromine.configuration.EnviromineConfigConfiguration;
import mc.sayda.enviromine.init.EnviromineModMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class VentEffectProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double liquid = 0;
		if (EnviromineConfigConfiguration.VENT_SYSTEM.get() == true && (world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_204336_(BlockTags.create(ResourceLocation.parse("enviromine:valid_vent_components")))) {
			// An anonymous helper asks the fluid handler what a 100-unit drain would yield without
			// changing the tank; a missing block entity or handler leaves 0.
			liquid = new Object() {
				public int drainTankSimulate(LevelAccessor world, BlockPos pos, int amount) {
	                AtomicInteger retval = new AtomicInteger(0);
	                BlockEntity tileEntity = world.m_7702_(pos);
	                if (tileEntity != null)
	                    tileEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.DOWN)
	                        .ifPresent(capability -> retval.set(capability.drain(amount, IFluidHandler.FluidAction.SIMULATE).getAmount()));
	                return retval.get();
	            }
			}.drainTankSimulate(world, BlockPos.m_274561_(x, y + 0, z), 100);
			Vec3 _center = new Vec3(x, y, z);
			// The zero-size box at the vent centre is grown by half the configured range on every
			// side, so a range of 10 covers a 10-block cube centred on (x, y, z).
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(EnviromineConfigConfiguration.VENTILATION_RANGE.get() / 2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Only server-side entity instances receive the effect; client copies and
				// non-living entities are passed over.
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
					_entity.m_7292_(new MobEffectInstance(EnviromineModMobEffects.CLEAN_AIR.get(), 40, 0, false, false));
				}
			}
			{
				BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y + 0, z));
				final int _amount = (int) liquid;
				if (_ent != null)
					_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, Direction.DOWN).ifPresent(capability -> capability.drain(_amount, IFluidHandler.FluidAction.EXECUTE));
			}
		}
	}
}
