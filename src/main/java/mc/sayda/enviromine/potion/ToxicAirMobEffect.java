/*
 * A harmful mob effect with a fixed colour value and no behaviour of its own.
 */
package mc.sayda.enviromine.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ToxicAirMobEffect extends MobEffect {
	public ToxicAirMobEffect() {
		super(MobEffectCategory.HARMFUL, -13369549);
	}
}
