/*
 * Drives the PDA item through Game's text commands and checks both the printed output and the
 * player state: the screen a use opens and what it renders, the action-bar vitals line, and the
 * live mode a use toggles on an advanced gas mask. Most tests first move the player to y 100, and
 * live mode is read from the helmet on the server player and the client player alike.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import mc.sayda.enviromine.init.EnviromineModItems;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;

class PdaTest {
	/**
	 * Expected line after setting health to 42 at y 100, with every other field at its starting
	 * value (D 0, S 100, T 0, F 0); the § pairs are Minecraft colour codes.
	 */
	private static final String VITALS = "| §aH : 42§f | §cD : 0§f | §bS : 100§f | §2T : 0§f | §7F : 0§f |\n";

	@TempDir
	Path dir;

	/**
	 * True when the item worn in the HEAD slot carries a true "live" flag.
	 */
	private static boolean live(Player player) {
		return player.m_6844_(EquipmentSlot.HEAD).m_41784_().m_128471_("live");
	}

	@Test
	void usingThePdaOpensItsScreenWithTheClientsVitals() throws Exception {
		Game game = new Game(dir);
		game.run("tp 0 100 0", "/enviromine set health 42", "hold pda", "use");
		// The screen opens on the tick after "use", and that same tick also prints the vitals
		// because the PDA is in hand.
		assertEquals("[actionbar] " + VITALS + "[screen] PdaGUIScreen\n", game.run("tick"));
		assertEquals("[text] " + VITALS, game.run("render"));
		assertEquals("[screen] closed\n", game.run("close"));
	}

	@Test
	void theActionBarShowsVitalsWhenHeldOrCarriedWithTheAdvancedMask() throws Exception {
		Game game = new Game(dir);
		game.run("tp 0 100 0", "/enviromine set health 42");
		assertEquals(("[actionbar] " + VITALS).repeat(2), game.run("offhand pda", "tick 2"));
		game = new Game(dir);
		game.run("tp 0 100 0", "/enviromine set health 42");
		// Carrying the PDA while holding something else prints nothing.
		assertEquals("", game.run("hold air_filter", "give pda", "tick 2"));
		assertEquals(("[actionbar] " + VITALS).repeat(2), game.run("wear gas_mask_advanced_helmet", "tick 2"));
		assertNull(game.host.player.m_6844_(EquipmentSlot.HEAD).m_41783_());
		// OverlayStats set in the second config text stops the held PDA from printing to the
		// action bar.
		game = new Game(dir, "", "OverlayStats = true");
		assertEquals("", game.run("hold pda", "tick 2"));
	}

	@Test
	void liveModeOfTheAdvancedMaskTogglesWithACooldown() throws Exception {
		Game game = new Game(dir);
		assertEquals("[sound] enviromine:nightvision_on\n", game.run("tp 0 100 0", "wear gas_mask_advanced_helmet", "hold pda", "use"));
		assertTrue(live(game.host.player) && live(game.host.clientPlayer));
		assertTrue(game.host.player.m_36335_().m_41519_(EnviromineModItems.PDA.get()));
		// Worked cooldown: after 39 ticks a second use changes nothing and live stays on; one tick
		// more (40 in all) and the use goes through.
		game.run("tick 39", "close", "use");
		assertTrue(live(game.host.player));
		// This effect is given so the test can see live mode remove it when it turns off.
		game.host.player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 1000, 0, false, false));
		assertTrue(game.run("tick", "close", "use").endsWith("[screen] closed\n[sound] enviromine:nightvision_off\n"));
		assertFalse(live(game.host.player) || live(game.host.clientPlayer));
		assertFalse(game.host.player.m_21023_(MobEffects.f_19611_));
	}

	@Test
	void withoutTheAdvancedMaskLiveModeStaysOff() throws Exception {
		Game game = new Game(dir);
		game.run("wear gas_mask_helmet", "hold pda", "use");
		assertFalse(live(game.host.player));
	}
}
