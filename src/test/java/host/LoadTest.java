/*
 * Starts a Game and checks the mod's registry counts, the config files written to and read from
 * disk, and the creative tab's entry order.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import mc.sayda.enviromine.configuration.EnviromineClientConfiguration;
import mc.sayda.enviromine.configuration.EnviromineConfigConfiguration;
import mc.sayda.enviromine.init.EnviromineModFluidTypes;

import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

class LoadTest {
	@TempDir
	Path dir;

	private static long count(IForgeRegistry<?> registry) {
		// Counts the entries whose key's m_135827_ equals "enviromine", so vanilla entries are
		// left out.
		return registry.getValues().stream().filter(v -> cast(registry).getKey(v).m_135827_().equals("enviromine")).count();
	}

	@SuppressWarnings("unchecked")
	private static IForgeRegistry<Object> cast(IForgeRegistry<?> registry) {
		return (IForgeRegistry<Object>) registry;
	}

	@Test
	void everyRegistryFillsAndTheConfigsAreWrittenAndRead() throws Exception {
		new Game(dir, "ToxicityStart = 40.0", "OverlayStats = true");
		// Expected counts, in order: 10 blocks, 15 items, 5 block entity types, 1 entity type, 2
		// fluids, 34 sounds, 1 menu and 4 effects.
		assertEquals(List.of(10L, 15L, 5L, 1L, 2L, 34L, 1L, 4L), List.of(count(ForgeRegistries.BLOCKS), count(ForgeRegistries.ITEMS), count(ForgeRegistries.BLOCK_ENTITY_TYPES),
				count(ForgeRegistries.ENTITY_TYPES), count(ForgeRegistries.FLUIDS), count(ForgeRegistries.SOUND_EVENTS), count(ForgeRegistries.MENU_TYPES), count(ForgeRegistries.MOB_EFFECTS)));
		assertNotNull(EnviromineModFluidTypes.OXYGENATED_WATER_TYPE.get());
		String common = Files.readString(dir.resolve("config/enviromine/enviromine-common.toml"));
		String client = Files.readString(dir.resolve("config/enviromine/enviromine-client.toml"));
		assertEquals(11, common.lines().filter(l -> l.contains(" = ")).count());
		assertTrue(common.contains("BurningCoal = true") && common.contains("VentSystemRange = 16.0") && common.contains("ToxicityStart = 40.0"), common);
		// The client setting is written with its comment line, followed by a tab and the key, and
		// the given value true is kept.
		assertTrue(client.contains("#Display stats on the Overlay instead of the ActionBar? (True)\n\tOverlayStats = true"), client);
		assertEquals(40.0, EnviromineConfigConfiguration.TOXICITY_START.get());
		assertEquals(true, EnviromineClientConfiguration.OVERLAY_STATS.get());
	}

	@Test
	void theCreativeTabListsItsEntriesInOrder() throws Exception {
		String tab = new Game(dir).run("tab");
		// Expects the tab header, then the sixteen entries in exactly this order with their
		// display names.
		assertEquals("""
				[tab] enviromine:enviromine Enviromine
				[tab] - enviromine:air_filter Air Filter
				[tab] - enviromine:hot_coal_ore Hot Coal Ore
				[tab] - enviromine:deepslate_hot_coal_ore Deepslate Hot Coal Ore
				[tab] - enviromine:deepslate_burning_coal_ore Deepslate Burning Coal Ore
				[tab] - enviromine:burning_coal_ore Burning Coal Ore
				[tab] - enviromine:hard_hat_helmet Hard Hat
				[tab] - enviromine:gas_mask_helmet Gas Mask
				[tab] - enviromine:gas_mask_basic_helmet Basic Gas Mask
				[tab] - enviromine:gas_mask_advanced_helmet Advanced Gas Mask
				[tab] - enviromine:vent_intake Vent Intake
				[tab] - enviromine:vent Vent
				[tab] - enviromine:vent_pipe Vent Pipe
				[tab] - enviromine:vent_pipe_h Horizontal Vent Pipe
				[tab] - enviromine:vent_pipe_o Junction Vent Pipe
				[tab] - enviromine:pda PDA
				""", tab);
	}
}
