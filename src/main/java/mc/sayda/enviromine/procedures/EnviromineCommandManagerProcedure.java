/*
 * Handles one Brigadier command call by reading its "action" and "type" string arguments, then
 * changing numeric fields (health, toxicity, sanity, damage) of the entity's player-variables
 * capability and reporting the result as text. The set, add, remove and reset branches each follow
 * the same steps. They compute the new value, write it and call syncPlayerVariables inside
 * ifPresent, then read the field back for the message. The sanity and damage types are accepted
 * only while the SANITY and LUNG_DAMAGE config flags are on; otherwise they fall through to the
 * invalid-type message. The help action only prints usage lines, and any other action prints an
 * error.
 */
package mc.sayda.enviromine.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import mc.sayda.enviromine.configuration.EnviromineConfigConfiguration;
import mc.sayda.enviromine.network.EnviromineModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Stateless holder: all work happens in the static execute, and nothing is kept between calls.
 */
public class EnviromineCommandManagerProcedure {
	/**
	 * Expects the context to carry the string arguments "action" and "type". The double argument
	 * "value" is read only in the set, add and remove branches for an accepted type, so reset and
	 * help never touch it.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		// Without an entity there is no capability to edit and no player to answer, so the call
		// does nothing.
		if (entity == null)
			return;
		// Actions are matched with equals on exact strings, so case matters: "Set" matches no
		// branch and ends at the invalid-action message at the bottom. getString is called again
		// in each else-if, each time reading the same argument.
		if (StringArgumentType.getString(arguments, "action").equals("set")) {
			// For "set", the field is replaced outright by the given number, and nothing here
			// clamps it, so setting health to -5 stores -5.
			if (StringArgumentType.getString(arguments, "type").equals("health")) {
				{
					// The value is held in a local so the lambda below can capture it, since Java
					// only lets lambdas capture effectively final locals.
					double _setval = DoubleArgumentType.getDouble(arguments, "value");
					// If the entity lacks this capability, ifPresent skips both the write and the
					// sync, and no error is raised.
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.health = _setval;
						// Sync runs after the assignment so the new value is the one sent; calling
						// it first would send the old value.
						capability.syncPlayerVariables(entity);
					});
				}
				// The confirmation goes only to a Player, and only when m_5776_ on its m_9236_
				// returns false. The number is re-read from the capability and passed through
				// Math.round, so a stored 72.6 shows as 73. Without the capability, the read falls
				// back to a newly constructed PlayerVariables, so the message shows that object's
				// field rather than the argument.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(
									("Lung health is now set to: " + Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).health))),
							(false));
			} else if (StringArgumentType.getString(arguments, "type").equals("toxicity")) {
				{
					// Same steps as the health branch, writing toxicity instead.
					double _setval = DoubleArgumentType.getDouble(arguments, "value");
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.toxicity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(
									("Air toxicity is now set to: " + Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).toxicity))),
							(false));
			} else if (StringArgumentType.getString(arguments, "type").equals("sanity") && EnviromineConfigConfiguration.SANITY.get()) {
				{
					// This branch is entered only when the type is "sanity" and SANITY is on. With
					// the flag off, the chain goes on to the damage test and then to the
					// invalid-type message.
					double _setval = DoubleArgumentType.getDouble(arguments, "value");
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sanity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(("Sanity is now set to: " + Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).sanity))),
							(false));
			} else if (StringArgumentType.getString(arguments, "type").equals("damage") && EnviromineConfigConfiguration.LUNG_DAMAGE.get()) {
				{
					// Entered only when the type is "damage" and LUNG_DAMAGE is on; with the flag
					// off, "damage" counts as an invalid type.
					double _setval = DoubleArgumentType.getDouble(arguments, "value");
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.damage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(("Lung damage is now set to: " + Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).damage))),
							(false));
			} else {
				// Catches every other type: misspellings, "all" (which only reset accepts), and
				// sanity or damage while their flags are off.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Select a valid command type! (\"/enviromine help\" for commands)"), (false));
			}
		} else if (StringArgumentType.getString(arguments, "action").equals("add")) {
			// For "add", the current field is read first and the argument is added to it before
			// the same write-and-sync step.
			if (StringArgumentType.getString(arguments, "type").equals("health")) {
				{
					// The sum is taken from the value before the write. For example, health 80
					// plus a value of 12.5 gives 92.5, which is stored as is and reported as 93.
					// If the capability is missing, the sum is built from the fallback object's
					// field and then dropped by ifPresent.
					double _setval = (entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).health
							+ DoubleArgumentType.getDouble(arguments, "value");
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.health = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(
									("Lung health is now set to: " + Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).health))),
							(false));
			} else if (StringArgumentType.getString(arguments, "type").equals("toxicity")) {
				{
					// Nothing here bounds the result: toxicity 30 plus 10 stores 40 however high
					// the total climbs.
					double _setval = (entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).toxicity
							+ DoubleArgumentType.getDouble(arguments, "value");
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.toxicity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(
									("Air toxicity is now set to: " + Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).toxicity))),
							(false));
			} else if (StringArgumentType.getString(arguments, "type").equals("sanity") && EnviromineConfigConfiguration.SANITY.get()) {
				{
					// Same read-add-write as health, reached only while SANITY is on.
					double _setval = (entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).sanity
							+ DoubleArgumentType.getDouble(arguments, "value");
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sanity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(("Sanity is now set to: " + Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).sanity))),
							(false));
			} else if (StringArgumentType.getString(arguments, "type").equals("damage") && EnviromineConfigConfiguration.LUNG_DAMAGE.get()) {
				{
					// Same read-add-write for damage, reached only while LUNG_DAMAGE is on.
					double _setval = (entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).damage
							+ DoubleArgumentType.getDouble(arguments, "value");
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.damage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(("Lung damage is now set to: " + Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).damage))),
							(false));
			} else {
				// Same invalid-type fallback as in the set branch.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Select a valid command type! (\"/enviromine help\" for commands)"), (false));
			}
		} else if (StringArgumentType.getString(arguments, "action").equals("remove")) {
			// For "remove", the argument is subtracted from the current field, and no lower bound
			// is applied, so health 100 minus 150 stores -50.
			if (StringArgumentType.getString(arguments, "type").equals("health")) {
				{
					// Computed before the lambda, like the add branch, so the captured value is
					// fixed when ifPresent runs.
					double _setval = (entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).health
							- DoubleArgumentType.getDouble(arguments, "value");
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.health = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(
									("Lung health is now set to: " + Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).health))),
							(false));
			} else if (StringArgumentType.getString(arguments, "type").equals("toxicity")) {
				{
					// Toxicity 20 minus 5 stores 15; removing more than the current value leaves a
					// negative number.
					double _setval = (entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).toxicity
							- DoubleArgumentType.getDouble(arguments, "value");
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.toxicity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(
									("Air toxicity is now set to: " + Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).toxicity))),
							(false));
			} else if (StringArgumentType.getString(arguments, "type").equals("sanity") && EnviromineConfigConfiguration.SANITY.get()) {
				{
					// Subtracts from sanity, reached only while SANITY is on.
					double _setval = (entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).sanity
							- DoubleArgumentType.getDouble(arguments, "value");
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sanity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(("Sanity is now set to: " + Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).sanity))),
							(false));
			} else if (StringArgumentType.getString(arguments, "type").equals("damage") && EnviromineConfigConfiguration.LUNG_DAMAGE.get()) {
				{
					// Subtracts from damage, reached only while LUNG_DAMAGE is on.
					double _setval = (entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).damage
							- DoubleArgumentType.getDouble(arguments, "value");
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.damage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(("Lung damage is now set to: " + Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).damage))),
							(false));
			} else {
				// Same invalid-type fallback as the other actions.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Select a valid command type! (\"/enviromine help\" for commands)"), (false));
			}
		} else if (StringArgumentType.getString(arguments, "action").equals("reset")) {
			// Reset ignores "value" and writes fixed numbers: 100 for health and sanity, 0 for
			// toxicity and damage.
			if (StringArgumentType.getString(arguments, "type").equals("health")) {
				{
					// Health goes back to 100; the message then reports 100 when the capability is
					// present.
					double _setval = 100;
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.health = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(
									("Lung health is now set to: " + Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).health))),
							(false));
			} else if (StringArgumentType.getString(arguments, "type").equals("toxicity")) {
				{
					// Toxicity goes back to 0.
					double _setval = 0;
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.toxicity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(
									("Air toxicity is now set to: " + Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).toxicity))),
							(false));
			} else if (StringArgumentType.getString(arguments, "type").equals("sanity") && EnviromineConfigConfiguration.SANITY.get()) {
				{
					// Sanity goes back to 100, and only while SANITY is on.
					double _setval = 100;
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sanity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(("Sanity is now set to: " + Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).sanity))),
							(false));
			} else if (StringArgumentType.getString(arguments, "type").equals("damage") && EnviromineConfigConfiguration.LUNG_DAMAGE.get()) {
				{
					// Damage goes back to 0, and only while LUNG_DAMAGE is on.
					double _setval = 0;
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.damage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(("Lung damage is now set to: " + Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).damage))),
							(false));
			} else if (StringArgumentType.getString(arguments, "type").equals("all")) {
				{
					// The "all" type resets in order: health, toxicity, then sanity and damage,
					// each if its flag is on. Health and toxicity are reset whatever the flags
					// say. Each field is written and synced on its own, so with both flags on,
					// syncPlayerVariables runs four times and four messages are sent.
					double _setval = 100;
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.health = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(
									("Lung health is now set to: " + Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).health))),
							(false));
				{
					// Toxicity reset and message, same as the single-type reset.
					double _setval = 0;
					entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.toxicity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(
									("Air toxicity is now set to: " + Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).toxicity))),
							(false));
				// The flag is tested here because the "all" branch itself is not gated by config.
				// With SANITY off, sanity keeps its value and no sanity line is sent.
				if (EnviromineConfigConfiguration.SANITY.get()) {
					{
						double _setval = 100;
						entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.sanity = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(
								Component.m_237113_(("Sanity is now set to: " + Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).sanity))),
								(false));
				}
				// Same gating for damage: with LUNG_DAMAGE off, damage is left unchanged and
				// unreported.
				if (EnviromineConfigConfiguration.LUNG_DAMAGE.get()) {
					{
						double _setval = 0;
						entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.damage = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(
								Component.m_237113_(("Lung damage is now set to: " + Math.round((entity.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EnviromineModVariables.PlayerVariables())).damage))),
								(false));
				}
			} else {
				// Reset also accepts "all", but any other unknown type lands here.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Select a valid command type! (\"/enviromine help\" for commands)"), (false));
			}
		} else if (StringArgumentType.getString(arguments, "action").equals("help")) {
			// Help sends each usage line through its own guarded call, so a non-Player source or
			// one where m_5776_ returns true gets nothing.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A77- /enviromine <set/add/remove> health <number> (sets lung health)"), (false));
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A77- /enviromine <set/add/remove> toxicity <number> (sets air toxicity)"), (false));
			// The sanity line is listed only while SANITY is on, matching the cases where the
			// other actions accept the "sanity" type.
			if (EnviromineConfigConfiguration.SANITY.get())
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A77- /enviromine <set/add/remove> sanity <number> (sets sanity level)"), (false));
			// The damage line likewise appears only while LUNG_DAMAGE is on.
			if (EnviromineConfigConfiguration.LUNG_DAMAGE.get())
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A77- /enviromine <set/add/remove> damage <number> (sets lung damage)"), (false));
			// The reset line is always shown, even though the sanity and damage resets depend on
			// their flags.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A77- /enviromine reset <type/all> (resets any of the above)"), (false));
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A77- /enviromine help (Shows this list)"), (false));
		} else {
			// Any action other than set, add, remove, reset or help ends here, and no capability
			// field is touched.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Select a valid command action! (\"/enviromine help\" for commands)"), (false));
		}
	}
}
