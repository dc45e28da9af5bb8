/*
 * Uses the printed blit and text lines to check which screen overlays render for each gas mask,
 * filter state, biome value and PDA use, and when the stats text appears.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OverlayTest {
	private static final String TEXTURES = "[blit] enviromine:textures/screens/";

	@TempDir
	Path dir;

	@Test
	void eachMaskDrawsItsOwnOverlay() throws Exception {
		Game game = new Game(dir);
		assertEquals("", game.run("render"));
		// A gas mask with no filter draws fog plus the mask overlay; after one filter, only the
		// mask overlay is drawn.
		assertEquals(TEXTURES + "gas_mask_overlay_fog.png\n" + TEXTURES + "gas_mask_overlay.png\n", game.run("wear gas_mask_helmet", "render"));
		assertEquals(TEXTURES + "gas_mask_overlay.png\n", game.run("hold air_filter", "use", "render"));
		// A biome value of -0.7 adds the frost overlay. At 0.8 the basic mask shows fog and its
		// own overlay.
		assertEquals(TEXTURES + "gas_mask_overlay.png\n" + TEXTURES + "gas_mask_overlay_frost.png\n", game.run("biome -0.7", "render"));
		assertEquals(TEXTURES + "gas_mask_overlay_fog.png\n" + TEXTURES + "gas_mask_basic_overlay.png\n", game.run("biome 0.8", "wear gas_mask_basic_helmet", "render"));
		assertTrue(game.run("wear gas_mask_advanced_helmet", "render").contains(TEXTURES + "gas_mask_advanced_overlay.png\n"));
		// After a PDA use at 0 100 0, one tick and closing the screen, the live texture replaces
		// the plain advanced one.
		String live = game.run("tp 0 100 0", "hold pda", "use", "tick", "close", "render");
		assertTrue(live.contains(TEXTURES + "gas_mask_advanced_overlay_live.png\n") && !live.contains("gas_mask_advanced_overlay.png"), live);
	}

	@Test
	void theStatsOverlayNeedsOverlayStatsAndTheKey() throws Exception {
		Game game = new Game(dir);
		// With default config, the key alone draws no stats text.
		assertFalse(game.run("key key.enviromine.toggle_stats_overlay", "tick 2", "render").contains("[text]"));
		game = new Game(dir, "", "OverlayStats = true");
		assertEquals("", game.run("tp 0 100 0", "render"));
		// OverlayStats is on but no text appears before the key. After the key and a held PDA, one
		// line shows H 100, D 0, S 100, T 0, F 0. The key's actionbar message is stripped before
		// comparing.
		assertEquals("[text] | §aH : 100§f | §cD : 0§f | §bS : 100§f | §2T : 0§f | §7F : 0§f |\n", game.run("key key.enviromine.toggle_stats_overlay", "tick 2", "hold pda", "tick", "render")
				.replace("[actionbar] Stats Overlay §aOn§f!\n", ""));
	}
}
