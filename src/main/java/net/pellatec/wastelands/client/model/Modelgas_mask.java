/*
 * Builds the worn gas mask. createBodyLayer describes one part named head holding two boxes, a
 * face cover and a filter, on a 64 by 32 layer. The constructor receives the baked tree and keeps
 * that part in head.
 */
package net.pellatec.wastelands.client.model;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

/**
 * Placeholder mask: head is pivoted like the humanoid head, so GasmaskarmorItem can hand it to a
 * HumanoidModel as its head.
 */
public class Modelgas_mask extends HierarchicalModel<LivingEntity> {
	/**
	 * GasmaskarmorItem bakes the mask it draws from this same location.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("wastelands", "modelgas_mask"), "main");
	private final ModelPart root;
	public final ModelPart head;

	public Modelgas_mask(ModelPart root) {
		this.root = root;
		this.head = root.m_171324_("head");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// The 0.5 inflation keeps the mask just outside the 8 by 8 by 8 head; the small box is the filter.
		partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F))
		.m_171514_(0, 16).m_171488_(-2.0F, -4.0F, -7.0F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// Both boxes sit in head with no pose offset. The cover, inflated by 0.5, reaches z -4.5
		// at the front. The filter spans z -7 to -5, x -2 to 2 and y -4 to 0, so it floats 0.5 in
		// front of the face.
		return LayerDefinition.m_171565_(meshdefinition, 64, 32);
	}

	@Override
	public ModelPart m_142109_() {
		return root;
	}

	@Override
	public void m_6973_(LivingEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Resets every descendant of root to its defined pose on each call. The entity and the
		// angles passed in are not read.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
	}
}
