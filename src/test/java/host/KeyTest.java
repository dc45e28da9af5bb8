/*
 * Checks that the stats overlay key switches statsOverlay between 1 and 0, with an On or Off
 * actionbar message. After two ticks the server and client copies agree.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class KeyTest {
	private static final String KEY = "key key.enviromine.toggle_stats_overlay";

	@TempDir
	Path dir;

	@Test
	void theKeyTogglesTheStatsOverlayOnTheServerAndTheClient() throws Exception {
		Game game = new Game(dir);
		assertEquals("[actionbar] Stats Overlay §aOn§f!\n", game.run(KEY, "tick 2"));
		assertEquals(1, game.vars().statsOverlay);
		assertEquals(1, Game.vars(game.host.clientPlayer).statsOverlay);
		assertEquals("[actionbar] Stats Overlay §cOff§f!\n", game.run(KEY, "tick 2"));
		assertEquals(0, Game.vars(game.host.clientPlayer).statsOverlay);
	}
}
