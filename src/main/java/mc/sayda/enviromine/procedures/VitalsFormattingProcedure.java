/*
 * Builds a one-line vitals readout for an entity, with fields separated by pipes and each prefixed
 * by § formatting codes. Two config flags choose the fields: damage (D) appears only when
 * LUNG_DAMAGE is on, and sanity (S) only when SANITY is on, while health (H), toxicity (T) and
 * filter (F) always appear. H, D, S and T come from the entity's PLAYER_VARIABLES_CAPABILITY, and
 * F comes from the "filter" key of its HEAD-slot item's tag. Every number passes through
 * Math.round before concatenation.
 */
package mc.sayda.enviromine.procedures;

import java.util.Objects;

import mc.sayda.enviromine.configuration.EnviromineConfigConfiguration;
import mc.sayda.enviromine.network.EnviromineModVariables;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class VitalsFormattingProcedure {

	/**
	 * A null entity yields an empty string rather than a readout, so callers need no null check of
	 * their own.
	 */
	public static String execute(Entity entity) {
		if (entity == null) {
			return "";
		}
		// Both flags off gives the shortest form with only H, T and F.
		if (!(EnviromineConfigConfiguration.SANITY.get()) && !(EnviromineConfigConfiguration.LUNG_DAMAGE.get())) {
			// Each field looks up the capability again; when it is absent, a fresh default
			// PlayerVariables supplies the value. Rounding turns, for example, 12.6 into 13. A
			// non-living entity uses ItemStack.f_41583_, and a null tag falls back to an empty
			// CompoundTag, so F reads from that empty tag.
			return "| \u00A7aH : " + Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).health) + "\u00A7f | \u00A72T : "
					+ Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).toxicity) + "\u00A7f | \u00A77F : " + Math.round((Objects.requireNonNullElse((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41783_(), new CompoundTag()).m_128459_("filter"))) + "\u00A7f |";
		} else if (!(EnviromineConfigConfiguration.SANITY.get())) {
			// This branch runs only with SANITY off and LUNG_DAMAGE on, so it inserts D between H
			// and T.
			return "| \u00A7aH : " + Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).health) + "\u00A7f | \u00A7cD : "
					+ Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).damage) + "\u00A7f | \u00A72T : "
					+ Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).toxicity) + "\u00A7f | \u00A77F : " + Math.round((Objects.requireNonNullElse((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41783_(), new CompoundTag()).m_128459_("filter"))) + "\u00A7f |";
		} else if (!(EnviromineConfigConfiguration.LUNG_DAMAGE.get())) {
			// This branch runs only with SANITY on and LUNG_DAMAGE off, so it inserts S between H
			// and T.
			return "| \u00A7aH : " + Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).health) + "\u00A7f | \u00A7bS : "
					+ Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).sanity) + "\u00A7f | \u00A72T : "
					+ Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).toxicity) + "\u00A7f | \u00A77F : " + Math.round((Objects.requireNonNullElse((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41783_(), new CompoundTag()).m_128459_("filter"))) + "\u00A7f |";
		}
		// Both flags are on here, so all five fields appear in the order H, D, S, T, F.
		return "| \u00A7aH : " + Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).health) + "\u00A7f | \u00A7cD : " + Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).damage) + "\u00A7f | \u00A7bS : "
				+ Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).sanity) + "\u00A7f | \u00A72T : " + Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).toxicity) + "\u00A7f | \u00A77F : "
				+ Math.round((Objects.requireNonNullElse((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41783_(), new CompoundTag()).m_128459_("filter"))) + "\u00A7f |";
	}

}
