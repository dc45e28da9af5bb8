/*
 * Checks the mod's gear through Game: the PDA gas-leak scan and its cooldown, air filters filling
 * gas masks, filters refused by other headwear, and night vision from the hard hat.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import mc.sayda.enviromine.init.EnviromineModItems;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

class GearTest {
	/**
	 * Teleports to 0 40 0, starts sneaking, holds the PDA and uses it.
	 */
	private static final String SCAN = "tp 0 40 0\nsneak on\nhold pda\nuse";

	@TempDir
	Path dir;

	/**
	 * Reads the "filter" number from the tag of the item in the HEAD slot.
	 */
	private static double filter(Game game) {
		return game.host.player.m_6844_(EquipmentSlot.HEAD).m_41784_().m_128459_("filter");
	}

	@Test
	void aSneakingPdaScanOutlinesTheGasLeaksWithin16Blocks() throws Exception {
		Game game = new Game(dir);
		// Only the two burning ores within 16 blocks are outlined: the hot ore is not burning, and
		// the one at x 17 is too far. Each outline sits at the block's x and z plus 0.5, so 5 40 5
		// gives 5.5 40.0 5.5.
		String out = game.run(("place 5 40 5 burning_coal_ore\nplace -3 38 2 deepslate_burning_coal_ore\nplace 1 40 0 hot_coal_ore\nplace 17 40 0 burning_coal_ore\n" + SCAN + "\nentities").split("\n"));
		assertEquals("""
				[spawn] enviromine:block_outline -2.5 38.0 2.5
				[actionbar] Detected a Gas Leak(s) nearby!
				[spawn] enviromine:block_outline 5.5 40.0 5.5
				[actionbar] Detected a Gas Leak(s) nearby!
				[entity] enviromine:block_outline -2.5 38.0 2.5 enviromine:textures/entities/block_gas.png
				[entity] enviromine:block_outline 5.5 40.0 5.5 enviromine:textures/entities/block_gas.png
				""", out);
		// The PDA is still on cooldown after 199 ticks and is released on the 200th.
		game.run("tick 199");
		assertTrue(game.host.player.m_36335_().m_41519_(EnviromineModItems.PDA.get()));
		game.run("tick");
		assertFalse(game.host.player.m_36335_().m_41519_(EnviromineModItems.PDA.get()));
	}

	@Test
	void aScanFindsNothingOrIsDisabled() throws Exception {
		assertEquals("[actionbar] Detected no Gas Leak(s) nearby!\n", new Game(dir).run(SCAN.split("\n")));
		// With BurningCoal false, the scan reports leaks as disabled even though a burning ore is
		// placed.
		assertEquals("[actionbar] Gas Leaks have been disabled!\n", new Game(dir, "BurningCoal = false", "").run(("place 1 40 0 burning_coal_ore\n" + SCAN).split("\n")));
	}

	@Test
	void anAirFilterFillsTheMaskUpTo1000() throws Exception {
		Game game = new Game(dir);
		// Three filters: the first use gives 500, the next two cap the value at 1000 and empty the
		// hand. A fresh advanced mask then goes from 0 to 500 with one filter.
		assertEquals("", game.run("wear gas_mask_helmet", "hold air_filter 3", "use"));
		assertEquals(500, filter(game));
		assertEquals(2, game.host.player.m_21205_().m_41613_());
		game.run("use", "use");
		assertEquals(1000, filter(game));
		assertTrue(game.host.player.m_21205_() == ItemStack.f_41583_);
		game.run("wear gas_mask_advanced_helmet", "hold air_filter", "use");
		assertEquals(500, filter(game));
	}

	@Test
	void anAirFilterOnTheWrongHeadwearIsDroppedBack() throws Exception {
		Game game = new Game(dir);
		// Both a basic mask and a hard hat refuse the filter, drop one back at 0,0,0 and leave the
		// filter value at 0.
		assertEquals("[actionbar] Invalid headwear!\n[spawn] minecraft:item 0.0 0.0 0.0\n", game.run("wear gas_mask_basic_helmet", "hold air_filter 2", "use"));
		assertEquals(0, filter(game));
		assertEquals("[actionbar] Invalid headwear!\n[spawn] minecraft:item 0.0 0.0 0.0\n", game.run("wear hard_hat_helmet", "use"));
	}

	@Test
	void theHardHatGivesNightVisionWhileWorn() throws Exception {
		Game game = new Game(dir);
		// After 50 worn ticks the effect shows 210. Ten ticks after the helmet is removed it shows
		// 200, so it is only refreshed while the hat is worn.
		assertEquals("[effect] minecraft:night_vision 210\n", game.run("wear hard_hat_helmet", "tick 50", "effects"));
		game.host.player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
		assertEquals("[effect] minecraft:night_vision 200\n", game.run("tick 10", "effects"));
	}
}
