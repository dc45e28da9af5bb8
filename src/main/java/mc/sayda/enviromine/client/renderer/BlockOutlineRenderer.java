/*
 * Draws BlockOutlineEntity with a Modelblock_outline model baked from that model's LAYER_LOCATION
 * layer, one fixed texture shared by every entity, and no shadow; the m_5933_ override returns
 * false for every entity whatever its state.
 */
package mc.sayda.enviromine.client.renderer;

import mc.sayda.enviromine.client.model.Modelblock_outline;
import mc.sayda.enviromine.entity.BlockOutlineEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BlockOutlineRenderer extends MobRenderer<BlockOutlineEntity, Modelblock_outline<BlockOutlineEntity>> {
	public BlockOutlineRenderer(EntityRendererProvider.Context context) {
		// The 0f passed to MobRenderer is the shadow radius, so nothing is drawn under the entity.
		super(context, new Modelblock_outline<>(context.m_174023_(Modelblock_outline.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(BlockOutlineEntity entity) {
		// parse splits at the colon, giving namespace enviromine and path
		// textures/entities/block_gas.png.
		return ResourceLocation.parse("enviromine:textures/entities/block_gas.png");
	}

	@Override
	protected boolean m_5933_(BlockOutlineEntity entity) {
		return false;
	}
}
