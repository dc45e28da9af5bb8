/*
 * Lets tests run a Host in its own folder: the common and client config files are written first,
 * then command lines are fed in and everything they print is returned. vars reads a player's
 * PlayerVariables capability. vars() uses host.player, while tests pass host.clientPlayer to
 * inspect the client copy.
 */
package host;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import mc.sayda.enviromine.network.EnviromineModVariables;

import net.minecraft.world.entity.player.Player;

// Test helper: a host in its own folder, with the given lines written to its configs first.
final class Game {
	final Host host;

	Game(Path dir, String common, String client) throws Exception {
		Files.createDirectories(dir.resolve("config/enviromine"));
		// Each file gets its section header followed by the caller's lines, so "" leaves every
		// setting at its default.
		Files.writeString(dir.resolve("config/enviromine/enviromine-common.toml"), "[\"General Common\"]\n" + common + "\n");
		Files.writeString(dir.resolve("config/enviromine/enviromine-client.toml"), "[\"General Client\"]\n" + client + "\n");
		// The Host is built last, so both config files already exist when it starts.
		host = new Host(dir);
	}

	Game(Path dir) throws Exception {
		this(dir, "", "");
	}

	String run(String... lines) {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// System.out is swapped only for this call; finally restores it even if a line throws, so
		// later output is not captured by accident.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		try {
			for (String line : lines)
				host.run(line);
		} finally {
			System.setOut(old);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	static EnviromineModVariables.PlayerVariables vars(Player player) {
		// Returns null rather than a default when the player has no capability.
		return player.getCapability(EnviromineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	EnviromineModVariables.PlayerVariables vars() {
		return vars(host.player);
	}
}
