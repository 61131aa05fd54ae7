/*
 * Builds and animates the mutant cow's client model. createBodyLayer defines the parts on a 128 by
 * 128 texture sheet, the constructor fetches them by name, and m_6973_ resets all parts each
 * frame, blends idle and walk animations by movement speed, then points the head along the look
 * direction. Torso, tail, head and jaw hang under bone and body, all four legs hang directly from
 * main, and each back leg carries a knee beneath it.
 */
package net.pellatec.wastelands.client.model;

import net.minecraft.client.animation.KeyframeAnimations;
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
import net.pellatec.wastelands.client.model.animations.mutant_cowAnimation;
import net.pellatec.wastelands.entity.MutantcowEntity;

import org.joml.Vector3f;

public class Modelmutant_cow extends HierarchicalModel<MutantcowEntity> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath("wastelands", "modelmutant_cow"), "main");
    private final ModelPart root;
	public final ModelPart main;
	public final ModelPart bone;
	public final ModelPart body;
	public final ModelPart torso;
	public final ModelPart tail;
	public final ModelPart head;
	public final ModelPart jaw;
	public final ModelPart left_front_leg;
	public final ModelPart left_back_leg;
	public final ModelPart left_back_knee;
	public final ModelPart right_front_leg;
	public final ModelPart right_back_leg;
	public final ModelPart right_back_knee;

	/**
	 * Lookups must follow the tree built in createBodyLayer with exactly matching names, parent
	 * before child; body is fetched through bone because it was added under bone, not main.
	 */
	public Modelmutant_cow(ModelPart root) {

		this.root = root;

		this.main = root.m_171324_("main");
		this.bone = this.main.m_171324_("bone");
		this.body = this.bone.m_171324_("body");
		this.torso = this.body.m_171324_("torso");
		this.tail = this.torso.m_171324_("tail");
		this.head = this.body.m_171324_("head");
		this.jaw = this.head.m_171324_("jaw");
		this.left_front_leg = this.main.m_171324_("left_front_leg");
		this.left_back_leg = this.main.m_171324_("left_back_leg");
		this.left_back_knee = this.left_back_leg.m_171324_("left_back_knee");
		this.right_front_leg = this.main.m_171324_("right_front_leg");
		this.right_back_leg = this.main.m_171324_("right_back_leg");
		this.right_back_knee = this.right_back_leg.m_171324_("right_back_knee");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition main = partdefinition.m_171599_("main", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.0F, 17.0F, 6.0F));

		// With main at (3, 17, 6), bone's offset of (-3, -10, -10) puts its pivot at (0, 7, -4) in
		// model space, the origin for body, head, torso and everything under them.
		PartDefinition bone = main.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.0F, -10.0F, -10.0F));

		PartDefinition body = bone.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-5.0F, -4.0F, -8.0F, 10.0F, 12.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition torso = body.m_171599_("torso", CubeListBuilder.m_171558_().m_171514_(0, 24).m_171488_(-3.0F, -2.0F, 0.0F, 6.0F, 7.0F, 10.0F, new CubeDeformation(0.0F))
				.m_171514_(54, 59).m_171488_(0.0F, -4.0F, 1.0F, 0.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -2.0F, 4.0F));

		torso.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(62, 0).m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -2.0F, 10.0F));

		// All five head boxes turn about one pivot; the two 2 by 5 by 2 boxes at x 2 and x -4 rise
		// above the rest as a matching pair.
		PartDefinition head = body.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(44, 16).m_171488_(2.0F, -6.0F, -2.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(18, 48).m_171488_(-3.0F, -2.0F, -5.0F, 6.0F, 5.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(54, 48).m_171488_(-2.0F, -2.0F, -11.0F, 4.0F, 5.0F, 6.0F, new CubeDeformation(0.0F))
				.m_171514_(18, 41).m_171488_(-2.0F, -2.0F, -11.0F, 4.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(52, 16).m_171488_(-4.0F, -6.0F, -2.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -2.0F, -8.0F));

		// The jaw pivots 3 below the head's pivot, so rotating it swings both 11-long strips from
		// that point.
		head.m_171599_("jaw", CubeListBuilder.m_171558_().m_171514_(32, 24).m_171488_(-1.5F, 1.0F, -11.0F, 3.0F, 1.0F, 11.0F, new CubeDeformation(0.0F))
				.m_171514_(32, 36).m_171488_(-1.5F, 0.0F, -11.0F, 3.0F, 1.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 3.0F, 0.0F));

		// Leg offsets are relative to main: the left front leg at (2, -5, -15) lands at (5, 12,
		// -9) in model space and the right front at (-8, -5, -15) at (-5, 12, -9).
		main.m_171599_("left_front_leg", CubeListBuilder.m_171558_().m_171514_(40, 48).m_171488_(-2.0F, -1.0F, -2.0F, 3.0F, 13.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, -5.0F, -15.0F));

		PartDefinition left_back_leg = main.m_171599_("left_back_leg", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171488_(-1.0F, -1.0F, -3.0F, 3.0F, 10.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, -9.0F, 2.0F));

		// As a child, the knee follows the back leg's rotation and adds its own about a pivot 6
		// below the leg's.
		left_back_leg.m_171599_("left_back_knee", CubeListBuilder.m_171558_().m_171514_(14, 58).m_171488_(-1.0F, -1.0F, -2.0F, 2.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.5F, 6.0F, 2.0F));

		main.m_171599_("right_front_leg", CubeListBuilder.m_171558_().m_171514_(0, 57).m_171488_(-1.0F, -1.0F, -2.0F, 3.0F, 13.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-8.0F, -5.0F, -15.0F));

		PartDefinition right_back_leg = main.m_171599_("right_back_leg", CubeListBuilder.m_171558_().m_171514_(44, 0).m_171488_(-2.0F, -1.0F, -3.0F, 3.0F, 10.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.0F, -9.0F, 2.0F));

		right_back_leg.m_171599_("right_back_knee", CubeListBuilder.m_171558_().m_171514_(26, 58).m_171488_(-1.0F, -1.0F, -2.0F, 2.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.5F, 6.0F, 2.0F));

		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	public ModelPart m_142109_() {
		return this.root;
	}
	@Override
	public void m_6973_(MutantcowEntity cow, float limbSwing, float limbSwingAmount, float ageInTicks,
						  float netHeadYaw, float headPitch) {
		// Restoring each part's defined pose first keeps this frame's animations from stacking on
		// the previous frame's result.
		root.m_171331_().forEach(ModelPart::m_233569_);

		// Here limbSwingAmount 0.25 gives 0.45, so idle plays at 0.55; from about 0.556 up the
		// weight caps at 1 and idle is muted.
		float moveWeight = Math.min(limbSwingAmount * 1.8f, 1.0f);

		// Idle fades out as the walk takes over
		KeyframeAnimations.m_232319_(this, mutant_cowAnimation.idle, (long) (ageInTicks * 50.0F), 1.0F - moveWeight,
				new Vector3f());

		// The walk's 1.8 scale factor matches the one used for moveWeight, so idle fades at the
		// same speed the walk gains strength.
		m_267799_(mutant_cowAnimation.walk, limbSwing, limbSwingAmount, 1.2F, 1.8F);

		// Degrees to radians
		head.f_104204_ = netHeadYaw / 57.295776F;
		// These assignments run after both animations, so they replace any head rotation the idle
		// or walk set this frame; a yaw of 90 degrees becomes about 1.571.
		head.f_104203_ = headPitch / 57.295776F;
	}
}
