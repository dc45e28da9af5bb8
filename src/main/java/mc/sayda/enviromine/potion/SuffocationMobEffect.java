/*
 * A harmful mob effect that, whenever m_6742_ is called, passes the entity's level, its position
 * and the entity itself to SuffocationEffectProcedure. m_6584_ returns true for every duration and
 * amplifier, and the amplifier is never passed on.
 */
package mc.sayda.enviromine.potion;

import mc.sayda.enviromine.procedures.SuffocationEffectProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class SuffocationMobEffect extends MobEffect {
	public SuffocationMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		SuffocationEffectProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
