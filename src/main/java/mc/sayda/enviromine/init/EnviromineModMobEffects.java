/*
 * A deferred register of four effects in the enviromine namespace: clean_air, toxic_air,
 * suffocation and insanity. Each supplier builds its effect only when the registry event runs, and
 * the RegistryObject fields can give the effect only after that.
 */
package mc.sayda.enviromine.init;

import mc.sayda.enviromine.potion.CleanAirMobEffect;
import mc.sayda.enviromine.potion.InsanityMobEffect;
import mc.sayda.enviromine.potion.SuffocationMobEffect;
import mc.sayda.enviromine.potion.ToxicAirMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EnviromineModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "enviromine");
	public static final RegistryObject<MobEffect> CLEAN_AIR = REGISTRY.register("clean_air", () -> new CleanAirMobEffect());
	public static final RegistryObject<MobEffect> TOXIC_AIR = REGISTRY.register("toxic_air", () -> new ToxicAirMobEffect());
	/**
	 * Of the four effect classes, only SuffocationMobEffect overrides tick methods; the others
	 * carry just a category and a colour value.
	 */
	public static final RegistryObject<MobEffect> SUFFOCATION = REGISTRY.register("suffocation", () -> new SuffocationMobEffect());
	public static final RegistryObject<MobEffect> INSANITY = REGISTRY.register("insanity", () -> new InsanityMobEffect());
}
