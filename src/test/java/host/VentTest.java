/*
 * Builds vent systems block by block through Game commands and checks where air ends up, read as
 * oxygenated water in each block's fluid tank. Lines run from an intake down through pipes to a
 * vent, while other tests fill a pipe directly and see which neighbours receive the water after
 * some ticks. Further tests check that each tank survives saving and loading and that placing any
 * vent block notifies the blocks around it.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import mc.sayda.enviromine.init.EnviromineModFluids;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

class VentTest {
	/**
	 * Prefix of a tank reading that holds oxygenated water; the amount follows it.
	 */
	private static final String WATER = "[tank] enviromine:oxygenated_water ";

	@TempDir
	Path dir;

	/**
	 * Builds the commands for a vertical line: vent at the bottom, intake at the top, and pipes on
	 * every y strictly between, top-down; line(70, "vent_pipe", 40) gives 29 pipes from y 69 down
	 * to 41.
	 */
	private static String line(int top, String pipe, int bottom) {
		StringBuilder lines = new StringBuilder("place 0 " + bottom + " 0 vent\nplace 0 " + top + " 0 vent_intake\n");
		for (int y = top - 1; y > bottom; y--)
			lines.append("place 0 ").append(y).append(" 0 ").append(pipe).append('\n');
		return lines.toString();
	}

	/**
	 * Splits a newline-separated script into the separate commands that Game.run takes.
	 */
	private static String run(Game game, String lines) {
		return game.run(lines.split("\n"));
	}

	/**
	 * Pushes oxygenated water straight into the fluid handler at a position; if there is none,
	 * ifPresent makes this do nothing.
	 */
	private static void fill(Game game, int x, int y, int z, int amount) {
		game.host.level.m_7702_(new BlockPos(x, y, z)).getCapability(ForgeCapabilities.FLUID_HANDLER, null)
				.ifPresent(tank -> tank.fill(new FluidStack(EnviromineModFluids.OXYGENATED_WATER.get(), amount), IFluidHandler.FluidAction.EXECUTE));
	}

	@Test
	void airFromAnIntakeOpenToTheSkyReachesAVentThatGivesCleanAir() throws Exception {
		Game game = new Game(dir);
		String out = run(game, line(70, "vent_pipe", 40) + "tp 0 40 3\ntick 1000\ntank 0 41 0\ntank 0 40 0\neffects");
		// The vent runs first in each round and uses the air that the last round brought
		assertTrue(out.contains("[tank] empty\n" + WATER + "100\n") && out.contains("[effect] enviromine:clean_air "), out);
		// Near the vent the toxicity set to 50 holds through 30 ticks, while 9 blocks away 50
		// ticks bring it to 23, the value VitalsTest reads at y 40 without a vent.
		game.run("/enviromine set toxicity 50", "tick 30");
		assertEquals(50, game.vars().toxicity);
		game.run("tp 0 40 9", "tick 50");
		assertEquals(23, game.vars().toxicity);
	}

	@Test
	void noAirEntersUnderABlockAtOrBelowToxicityStartOrWithTheSystemOff() throws Exception {
		Game game = new Game(dir);
		// The first line's intake sits under a block at y 80; the second is moved to x 5, z 5 by
		// replacing every " 0 " in its commands and has its intake at y 63. Neither gets air in
		// 100 ticks.
		String out = run(game, line(70, "vent_pipe", 66) + "place 0 80 0 hot_coal_ore\n" + line(63, "vent_pipe", 60).replace(" 0 ", " 5 ") + "tick 100\ntank 0 69 0\ntank 0 67 0\ntank 5 62 5");
		assertEquals("[tank] empty\n".repeat(3), out);
		// VentSystem = false in the first config text keeps even a sky-open line empty.
		out = run(new Game(dir, "VentSystem = false", ""), line(70, "vent_pipe", 66) + "tp 0 66 1\ntick 100\ntank 0 69 0\neffects");
		assertEquals("[tank] empty\n", out);
	}

	@Test
	void airStopsAtAGapInTheLine() throws Exception {
		Game game = new Game(dir);
		// A hot_coal_ore at y 65 replaces that pipe, so the pipe just below it gets nothing in 400
		// ticks.
		assertEquals("[tank] empty\n", run(game, line(70, "vent_pipe", 60) + "place 0 65 0 hot_coal_ore\ntick 400\ntank 0 64 0"));
	}

	@Test
	void horizontalPipesPassAirTheWayTheyFace() throws Exception {
		Game game = new Game(dir);
		String[] facings = {"north", "south", "west", "east"};
		int[][] steps = {{0, -1}, {0, 1}, {-1, 0}, {1, 0}};
		for (int i = 0; i < 4; i++) {
			// Each horizontal pipe at x = i * 10 gets a plain pipe one step ahead (x + dx, dz) and
			// one behind; west (i 2) puts them at x 19 and 21.
			int x = i * 10, dx = steps[i][0], dz = steps[i][1];
			run(game, "place " + x + " 50 0 vent_pipe_h " + facings[i] + "\nplace " + (x + dx) + " 50 " + dz + " vent_pipe\nplace " + (x - dx) + " 50 " + -dz + " vent_pipe");
			fill(game, x, 50, 0, 100);
		}
		// A pipe facing east with a pipe only ahead: it is expected to keep its 100 while x 51
		// stays empty, unlike the four above, which have a pipe on each side.
		run(game, "place 50 50 0 vent_pipe_h east\nplace 51 50 0 vent_pipe");
		fill(game, 50, 50, 0, 100);
		// Tanks are read ahead then behind for each facing in order, then x 51 and x 50.
		String out = run(game, "tick 20\ntank 0 50 -1\ntank 0 50 1\ntank 10 50 1\ntank 10 50 -1\ntank 19 50 0\ntank 21 50 0\ntank 31 50 0\ntank 29 50 0\ntank 51 50 0\ntank 50 50 0");
		assertEquals((WATER + "100\n[tank] empty\n").repeat(4) + "[tank] empty\n" + WATER + "100\n", out);
	}

	@Test
	void aJunctionPassesAirDownAndToItsFourSides() throws Exception {
		Game game = new Game(dir);
		run(game, "place 0 50 0 vent_pipe_o\nplace 0 49 0 vent_pipe\nplace 0 50 -1 vent_pipe\nplace 0 50 1 vent_pipe\nplace -1 50 0 vent_pipe\nplace 1 50 0 vent_pipe");
		// The 500 ends up as 100 in each of the five pipes around the junction, below and on four
		// sides, leaving the junction empty after 20 ticks.
		fill(game, 0, 50, 0, 500);
		assertEquals((WATER + "100\n").repeat(5) + "[tank] empty\n", run(game, "tick 20\ntank 0 49 0\ntank 0 50 -1\ntank 0 50 1\ntank -1 50 0\ntank 1 50 0\ntank 0 50 0"));
	}

	@Test
	void eachTankKeepsItsAirWhenSavedAndLoaded() throws Exception {
		Game game = new Game(dir);
		BlockPos pos = new BlockPos(0, 50, 0);
		for (String block : new String[] {"vent", "vent_intake", "vent_pipe", "vent_pipe_h", "vent_pipe_o"}) {
			game.run("place 0 50 0 " + block);
			fill(game, 0, 50, 0, 300);
			BlockState state = game.host.level.m_8055_(pos);
			// Builds a fresh block entity through the block's EntityBlock and loads it from the
			// placed one's saved data, which must give back the same 300.
			BlockEntity loaded = ((EntityBlock) state.m_60734_()).m_142194_(pos, state);
			loaded.m_142466_(game.host.level.m_7702_(pos).m_187482_());
			assertEquals(300, loaded.getCapability(ForgeCapabilities.FLUID_HANDLER, null).orElse(null).getFluidInTank(0).getAmount(), block);
		}
	}

	@Test
	void placingAVentBlockUpdatesTheBlocksAroundIt() throws Exception {
		Game game = new Game(dir);
		List<BlockPos> updates = new ArrayList<>();
		// Records each neighbour position passed to m_6861_.
		Block watcher = new Block(BlockBehaviour.Properties.m_284310_()) {
			@Override
			public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighbor, BlockPos neighborPos, boolean moving) {
				updates.add(neighborPos);
			}
		};
		String[] blocks = {"vent", "vent_intake", "vent_pipe", "vent_pipe_h", "vent_pipe_o"};
		for (int i = 0; i < 5; i++) {
			// The watcher sits two blocks east of each vent block, so the expected list holds one
			// entry per placement, the position x + 1 between them, in placement order.
			game.host.level.m_7731_(new BlockPos(i * 10 + 2, 50, 0), watcher.m_49966_(), 3);
			game.run("place " + i * 10 + " 50 0 " + blocks[i]);
		}
		assertEquals(List.of(new BlockPos(1, 50, 0), new BlockPos(11, 50, 0), new BlockPos(21, 50, 0), new BlockPos(31, 50, 0), new BlockPos(41, 50, 0)), updates);
	}
}
