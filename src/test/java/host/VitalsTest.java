/*
 * Checks how the vitals change tick by tick. Lung health falls with toxicity at depth unless a gas
 * mask is worn, and recovers in clean air only up to 100 minus lung damage. Sanity falls in the
 * dark, rises in light up to 100, and at zero brings insanity. The values and the stats overlay
 * survive relogging, while death resets the values.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VitalsTest {
	@TempDir
	Path dir;

	@Test
	void toxicAirDrainsLungHealthWithoutAMask() throws Exception {
		Game game = new Game(dir);
		String out = game.run("tp 0 40 0", "hold pda", "tick 2");
		assertTrue(out.endsWith("[actionbar] | §aH : 100§f | §cD : 0§f | §bS : 100§f | §2T : 23§f | §7F : 0§f |\n"), out);
		game.run("tick 200");
		// At y 40 toxicity is 23, so health loses 0.01 / 20 * 23 = 0.0115 a tick; 2 + 200 ticks
		// give 100 - 2.323 = 97.677.
		assertEquals(100 - 202 * 0.01 / 20 * 23, game.vars().health, 1e-9);
		assertEquals(23, game.vars().toxicity);
		game.run("wear gas_mask_helmet");
		double health = game.vars().health;
		game.run("tick 200");
		assertEquals(health, game.vars().health);
	}

	@Test
	void healthRecoversInCleanAirOnlyUpToWhatTheLungDamageLeaves() throws Exception {
		Game game = new Game(dir);
		game.run("tp 0 40 0", "tick", "tp 0 100 0", "tick");
		assertEquals(0, game.vars().toxicity);
		game.run("/enviromine set damage 5", "/enviromine set health 90", "tick");
		// One clean-air tick adds 0.1; 60 more would pass 95, so health stops at 100 minus damage
		// 5.
		assertEquals(90.1, game.vars().health, 1e-9);
		game.run("tick 60");
		assertEquals(95, game.vars().health);
	}

	@Test
	void sanityFallsInTheDarkAndClimbsBackInTheLightUpTo100() throws Exception {
		Game game = new Game(dir);
		game.run("light 0", "tick 100");
		// In the dark sanity loses 0.002 * 16 = 0.032 a tick (100 ticks give 96.8), and at light
		// 15 it gains 0.004 * 15 = 0.06 a tick (10 ticks give 97.4).
		assertEquals(100 - 100 * 0.002 * 16, game.vars().sanity, 1e-9);
		game.run("light 15", "tick 10");
		assertEquals(96.8 + 10 * 0.004 * 15, game.vars().sanity, 1e-9);
		game.run("tick 100");
		double sanity = game.vars().sanity;
		// The climb may pass 100 by less than one 0.06 step, after which sanity stops changing.
		assertTrue(sanity >= 100 && sanity < 100.06, "" + sanity);
		game.run("tick 10");
		assertEquals(sanity, game.vars().sanity);
	}

	@Test
	void sanityAtZeroBringsInsanity() throws Exception {
		Game game = new Game(dir);
		assertTrue(game.run("/enviromine set sanity 0.01", "light 0", "tick 2", "effects").contains("[effect] enviromine:insanity "));
	}

	@Test
	void sanityStaysPutWhenDisabled() throws Exception {
		Game game = new Game(dir, "Sanity = false", "");
		game.run("light 0", "/enviromine remove health 200", "tick 50", "effects");
		assertEquals(100, game.vars().sanity);
		assertFalse(game.run("effects").contains("insanity"));
	}

	@Test
	void theVitalsAndTheStatsOverlayOutlastLeavingAndJoiningAgain() throws Exception {
		Game game = new Game(dir, "", "OverlayStats = true");
		game.run("tp 0 100 0", "key key.enviromine.toggle_stats_overlay", "/enviromine set damage 5", "/enviromine set health 95", "tick 2", "relog", "tick");
		assertEquals(95, game.vars().health);
		assertEquals(5, game.vars().damage);
		String out = game.run("render");
		assertTrue(out.contains("[text] | §aH : 95§f | §cD : 5§f | §bS : 100§f |"), out);
	}

	@Test
	void deathResetsTheVitalsButKeepsTheStatsOverlay() throws Exception {
		Game game = new Game(dir, "", "OverlayStats = true");
		// Respawning resets damage to 0 and health to 100, while the overlay toggled before death
		// still renders.
		game.run("tp 0 100 0", "key key.enviromine.toggle_stats_overlay", "/enviromine set damage 5", "tick 2", "respawn", "tp 0 100 0", "tick");
		assertEquals(0, game.vars().damage);
		String out = game.run("render");
		assertTrue(out.contains("[text] | §aH : 100§f | §cD : 0§f |"), out);
	}
}
