/*
 * Registers the enviromine command with a word argument action, an optional word type and an
 * optional number value. Every accepted form goes to EnviromineCommandManagerProcedure together
 * with the context and the source's m_81373_ value.
 */
package mc.sayda.enviromine.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import mc.sayda.enviromine.procedures.EnviromineCommandManagerProcedure;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EnviromineCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Only nodes with executes can end a command, so the bare command is rejected, while one,
		// two or three arguments are accepted.
		event.getDispatcher().register(Commands.m_82127_("enviromine")
				.then(Commands.m_82129_("action", StringArgumentType.word()).executes(EnviromineCommand::execute)
						.then(Commands.m_82129_("type", StringArgumentType.word()).executes(EnviromineCommand::execute)
								.then(Commands.m_82129_("value", DoubleArgumentType.doubleArg()).executes(EnviromineCommand::execute)))));
	}

	private static int execute(CommandContext<CommandSourceStack> arguments) {
		EnviromineCommandManagerProcedure.execute(arguments, arguments.getSource().m_81373_());
		// Returns 0 whatever the procedure did; arguments the player left out are absent from the
		// context, so the procedure must cope with each depth.
		return 0;
	}
}
