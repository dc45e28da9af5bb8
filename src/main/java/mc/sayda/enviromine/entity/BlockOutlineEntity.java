/*
 * A Monster entity with no behaviour of its own. The packet constructor ignores the packet and
 * delegates with the registered BLOCK_OUTLINE type, init does nothing, and the attributes are
 * Mob.m_21552_ unchanged.
 */
package mc.sayda.enviromine.entity;

import mc.sayda.enviromine.init.EnviromineModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class BlockOutlineEntity extends Monster {
	public BlockOutlineEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(EnviromineModEntities.BLOCK_OUTLINE.get(), world);
	}

	public BlockOutlineEntity(EntityType<BlockOutlineEntity> type, Level world) {
		super(type, world);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_();
	}
}
