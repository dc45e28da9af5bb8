/*
 * Directional vent pipe: its state carries FACING, set from the placement context, and like the
 * other vent blocks m_6807_ queues world.m_186460_ with delay 20 and runs
 * UpdateNeighboringBlocksProcedure, while m_213897_ runs VentPipeHUpdateProcedure with the current
 * state and then queues that same request again. m_142194_ creates the VentPipeHBlockEntity
 * holding the fluid tank.
 */
package mc.sayda.enviromine.block;

import mc.sayda.enviromine.block.entity.VentPipeHBlockEntity;
import mc.sayda.enviromine.procedures.UpdateNeighboringBlocksProcedure;
import mc.sayda.enviromine.procedures.VentPipeHUpdateProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class VentPipeHBlock extends Block implements EntityBlock {
	/**
	 * Shared with HorizontalDirectionalBlock.f_54117_, so only the values that property allows can
	 * be stored.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public VentPipeHBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f));
		// Default state faces NORTH, which is also the Host place action's default.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Both the default state and m_5573_ set FACING, which needs it added to the state
		// definition here.
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Host's place action already feeds facing.m_122424_() into the context, so this applies
		// m_122424_ a second time to it.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		world.m_186460_(pos, this, 20);
		UpdateNeighboringBlocksProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		// The procedure also receives the current blockstate, including FACING; it runs before the
		// re-request, so its exception leaves no request queued.
		VentPipeHUpdateProcedure.execute(world, x, y, z, blockstate);
		world.m_186460_(pos, this, 20);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new VentPipeHBlockEntity(pos, state);
	}
}
