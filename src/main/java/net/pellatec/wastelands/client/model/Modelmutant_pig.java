/*
 * Describes the mutant pig's mesh. createBodyLayer builds one part, main, with a pose offset of 24
 * on y, two body boxes and a child part head. The constructor keeps main and head from the baked
 * tree. Because head hangs under main, its offset of (0, -12, -8) is measured from main's pivot.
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
import net.pellatec.wastelands.entity.MutantPigEntity;

/**
 * Placeholder geometry: main holds the body boxes and the head.
 */
public class Modelmutant_pig extends HierarchicalModel<MutantPigEntity> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("wastelands", "modelmutant_pig"), "main");
	private final ModelPart root;
	public final ModelPart main;
	public final ModelPart head;

	public Modelmutant_pig(ModelPart root) {
		this.root = root;
		this.main = root.m_171324_("main");
		// head is looked up on main, the part createBodyLayer attached it to, and not on root.
		this.head = this.main.m_171324_("head");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// The upper box spans x -5 to 5, y -14 to -6 and z -8 to 8. The lower box fills y -6 to 0
		// and is one unit shorter at each end, z -7 to 7, so the two meet at y -6.
		PartDefinition main = partdefinition.m_171599_("main", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-5.0F, -14.0F, -8.0F, 10.0F, 8.0F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 24).m_171488_(-5.0F, -6.0F, -7.0F, 10.0F, 6.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		// In main's frame the head box covers y -16 to -8 and z -16 to -8. Its back face lies on
		// the body's front at z -8, and its top rises 2 above the body's top at y -14.
		main.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 44).m_171488_(-4.0F, -4.0F, -8.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -12.0F, -8.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public ModelPart m_142109_() {
		return root;
	}

	@Override
	public void m_6973_(MutantPigEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// No animations yet: every part stays in its defined pose.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
	}
}
