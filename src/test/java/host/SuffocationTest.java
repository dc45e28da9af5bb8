/*
 * Checks lung health below zero: the suffocation effect, a gag sound followed by a suffocation
 * hurt, and lasting lung damage, which LungDamage = false holds at zero.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SuffocationTest {
	@TempDir
	Path dir;

	@Test
	void noLungHealthSuffocatesGagsHurtsAndLeavesLungDamage() throws Exception {
		Game game = new Game(dir);
		String out = game.run("tp 0 100 0", "/enviromine set health -5", "tick 3", "effects");
		assertTrue(out.contains("[effect] enviromine:suffocation "), out);
		assertTrue(out.matches("(?s).*\\[sound] enviromine:gag[123]\n\\[hurt] enviromine:suffocation 0.59\n.*"), out);
		// Health set to -5 leaves 4.9 damage, so 1100 ticks later health recovers only to 100 -
		// 4.9 = 95.1.
		assertEquals(4.9, game.vars().damage, 1e-9);
		game.run("tick 1100");
		assertEquals(100 - 4.9, game.vars().health, 1e-9);
	}

	@Test
	void noLungDamageWhenItIsDisabled() throws Exception {
		Game game = new Game(dir, "LungDamage = false", "");
		assertTrue(game.run("tp 0 100 0", "/enviromine set health -5", "tick 3").contains("[hurt] enviromine:suffocation"));
		assertEquals(0, game.vars().damage);
	}
}
