/*
 * Runs the /enviromine command through Game and checks both the chat output and the stored vitals.
 * It covers set, add, remove and reset for each type, the help text, error replies, and the config
 * switches that hide sanity and lung damage.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommandTest {
	/**
	 * The six lines printed by /enviromine help; one test compares them whole and another filters
	 * them with a regex.
	 */
	private static final String HELP = """
			[chat] §7- /enviromine <set/add/remove> health <number> (sets lung health)
			[chat] §7- /enviromine <set/add/remove> toxicity <number> (sets air toxicity)
			[chat] §7- /enviromine <set/add/remove> sanity <number> (sets sanity level)
			[chat] §7- /enviromine <set/add/remove> damage <number> (sets lung damage)
			[chat] §7- /enviromine reset <type/all> (resets any of the above)
			[chat] §7- /enviromine help (Shows this list)
			""";
	private static final String INVALID_TYPE = "[chat] Select a valid command type! (\"/enviromine help\" for commands)\n";

	@TempDir
	Path dir;

	@Test
	void setChangesAVitalAndTheClientGetsItAtItsNextTick() throws Exception {
		Game game = new Game(dir);
		// The server value changes at once, but the client copy reads 0 until one tick processes
		// the queued sync packet.
		assertEquals("[chat] Lung damage is now set to: 7\n", game.run("tp 0 100 0", "/enviromine set damage 7"));
		assertEquals(0, Game.vars(game.host.clientPlayer).damage);
		game.run("tick");
		assertEquals(7, Game.vars(game.host.clientPlayer).damage);
	}

	@Test
	void addRemoveAndResetEachType() throws Exception {
		Game game = new Game(dir);
		// Traced values: health 50, +2 gives 52, -3 gives 49, reset gives 100. Toxicity 0, +3
		// gives 3, -2 gives 1, reset gives 0. Sanity 100, +2 gives 102 with no cap, -2 gives 100.
		// Damage 0, +3 gives 3, -2 gives 1, reset gives 0.
		assertEquals("""
				[chat] Lung health is now set to: 50
				[chat] Lung health is now set to: 52
				[chat] Lung health is now set to: 49
				[chat] Lung health is now set to: 100
				[chat] Air toxicity is now set to: 3
				[chat] Air toxicity is now set to: 1
				[chat] Air toxicity is now set to: 0
				[chat] Sanity is now set to: 102
				[chat] Sanity is now set to: 100
				[chat] Sanity is now set to: 100
				[chat] Lung damage is now set to: 3
				[chat] Lung damage is now set to: 1
				[chat] Lung damage is now set to: 0
				""", game.run("/enviromine set health 50", "/enviromine add health 2", "/enviromine remove health 3", "/enviromine reset health", "/enviromine add toxicity 3", "/enviromine remove toxicity 2",
				"/enviromine reset toxicity", "/enviromine add sanity 2", "/enviromine remove sanity 2", "/enviromine reset sanity", "/enviromine add damage 3", "/enviromine remove damage 2", "/enviromine reset damage"));
		// All four are moved to 5 first, so reset all visibly restores each default.
		game.run("/enviromine set health 5", "/enviromine set toxicity 5", "/enviromine set sanity 5", "/enviromine set damage 5");
		assertEquals("""
				[chat] Lung health is now set to: 100
				[chat] Air toxicity is now set to: 0
				[chat] Sanity is now set to: 100
				[chat] Lung damage is now set to: 0
				""", game.run("/enviromine reset all"));
		assertEquals(100, game.vars().sanity);
	}

	@Test
	void helpAndMistakes() throws Exception {
		Game game = new Game(dir);
		assertEquals(HELP, game.run("/enviromine help"));
		// Unknown types and unknown actions get different replies, and each oxygen command prints
		// one invalid-type line.
		assertEquals(INVALID_TYPE + INVALID_TYPE, game.run("/enviromine set oxygen 5", "/enviromine reset oxygen"));
		assertEquals("[chat] Select a valid command action! (\"/enviromine help\" for commands)\n", game.run("/enviromine fly"));
		// Non-numeric input fails number parsing with a pointer, a missing number gives the
		// generic error, and the bare command is unknown. None of these change health.
		assertEquals("[chat] Expected double\n[chat] ...et health abc<--[HERE]\n", game.run("/enviromine set health abc"));
		assertEquals("[chat] An unexpected error occurred trying to execute that command\n", game.run("/enviromine set health"));
		assertEquals("[chat] Unknown command\n[chat] enviromine<--[HERE]\n", game.run("/enviromine"));
		assertEquals(100, game.vars().health);
	}

	@Test
	void disabledSanityAndLungDamageAreLeftOut() throws Exception {
		Game game = new Game(dir, "Sanity = false\nLungDamage = false", "");
		// The regex removes the help lines for sanity and damage, leaving four. Those types are
		// then also rejected as invalid, and reset all touches only health and toxicity.
		assertEquals(HELP.replaceAll(".*(sanity|damage) <number>.*\n", ""), game.run("/enviromine help"));
		assertEquals(INVALID_TYPE + INVALID_TYPE, game.run("/enviromine set sanity 5", "/enviromine add damage 5"));
		assertEquals("[chat] Lung health is now set to: 100\n[chat] Air toxicity is now set to: 0\n", game.run("/enviromine reset all"));
	}
}
