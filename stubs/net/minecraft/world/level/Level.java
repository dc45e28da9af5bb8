// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Level implements LevelAccessor {
	private static final RegistryAccess REGISTRY_ACCESS = new RegistryAccess();
	public final boolean f_46443_;
	protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	private int light = 15;
	private Holder<Biome> biome = Holder.m_205709_(new Biome(0.8f));

	protected Level(boolean clientSide) { this.f_46443_ = clientSide; }

	public void setLight(int light) { this.light = light; }

	public void setBiome(Holder<Biome> biome) { this.biome = biome; }

	@Override
	public boolean m_5776_() { return f_46443_; }

	@Override
	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

	@Override
	public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

	/**
	 * Ignores the flags and returns true even for an unchanged state, unlike the real level.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		blocks.put(pos, state);
		blockEntities.remove(pos);
		if (state.m_60734_() instanceof EntityBlock block) {
			BlockEntity blockEntity = block.m_142194_(pos, state);
			blockEntity.m_142339_(this);
			blockEntities.put(pos, blockEntity);
		}
		state.m_60734_().m_6807_(state, this, pos, old, false);
		return true;
	}

	/**
	 * Gives the same light for every position: 15 until setLight changes it.
	 */
	@Override
	public int m_46803_(BlockPos pos) { return light; }

	@Override
	public boolean m_46861_(BlockPos pos) {
		return blocks.entrySet().stream().noneMatch(e -> e.getKey().m_123341_() == pos.m_123341_() && e.getKey().m_123343_() == pos.m_123343_() && e.getKey().m_123342_() >= pos.m_123342_()
				&& e.getValue().m_60734_() != Blocks.f_50016_);
	}

	/**
	 * Returns one biome for every position.
	 */
	@Override
	public Holder<Biome> m_204166_(BlockPos pos) { return biome; }

	/**
	 * Tests only the entity's position against the box, where the real level tests its bounding
	 * box.
	 */
	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
		return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> area.m_82390_(new Vec3(e.m_20185_(), e.m_20186_(), e.m_20189_()))).filter(filter).toList();
	}

	@Override
	public RegistryAccess m_9598_() { return REGISTRY_ACCESS; }

	public void m_46672_(BlockPos pos, Block block) {
		for (Direction direction : Direction.values()) {
			BlockPos neighbor = pos.m_121945_(direction);
			BlockState state = m_8055_(neighbor);
			state.m_60734_().m_6861_(state, this, neighbor, block, pos, false);
		}
	}

	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		System.out.println("[sound] " + sound.m_11660_());
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		System.out.println("[sound] " + sound.m_11660_());
	}

	/**
	 * Always accepts, even an entity already added.
	 */
	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		System.out.println("[spawn] " + ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()) + " " + entity.m_20185_() + " " + entity.m_20186_() + " " + entity.m_20189_());
		return true;
	}

	public List<Entity> getEntities() { return entities; }
}
