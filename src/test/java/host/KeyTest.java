package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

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

	@Test
	void theKeyDoesNothingWhileAScreenIsOpen() throws Exception {
		Game game = new Game(dir);
		assertTrue(game.run("hold pda", "use", "tick").contains("[screen] PdaGUIScreen"));
		assertFalse(game.run(KEY, "tick 2").contains("Stats Overlay"));
		assertEquals(0, game.vars().statsOverlay);
	}
}
