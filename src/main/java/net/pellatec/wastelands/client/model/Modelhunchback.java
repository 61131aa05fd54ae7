/*
 * Builds the hunchback creature's part tree and poses it each frame from keyframe animations.
 * createBodyLayer names every part on a 128 by 128 texture, and the constructor looks up the same
 * names under the same parents to keep a reference to each part, so the two must match. The
 * animation method resets all poses first. Unless the entity is attacking, it blends the idle and
 * walk animations, and it then applies the attack animation state.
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
import net.pellatec.wastelands.client.model.animations.hunchbackAnimation;
import net.pellatec.wastelands.entity.HunchbackEntity;

import org.joml.Vector3f;

public class Modelhunchback extends HierarchicalModel<HunchbackEntity> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("wastelands", "modelhunchback"), "main");
	/**
	 * Top of the part tree; the animation method reaches every part for the pose reset through it.
	 */
	private final ModelPart root;
	public final ModelPart main;
	public final ModelPart body;
	public final ModelPart head;
	public final ModelPart left_jaw;
	public final ModelPart right_jaw;
	public final ModelPart tongue;
	public final ModelPart frill;
	public final ModelPart tail;
	public final ModelPart tail_big;
	public final ModelPart tail_tip;
	public final ModelPart left_leg;
	public final ModelPart left_knee;
	public final ModelPart right_leg;
	public final ModelPart right_knee;
	public final ModelPart left_arm;
	public final ModelPart left_elbow;
	public final ModelPart right_arm;
	public final ModelPart right_elbow;
	/**
	 * Each lookup walks one level down from the part before it, so every name must sit under that
	 * same parent in createBodyLayer's tree.
	 */
	public Modelhunchback(ModelPart root) {
		this.root = root;
		this.main = root.m_171324_("main");
		this.body = this.main.m_171324_("body");
		this.head = this.body.m_171324_("head");
		// The lookup uses "left_Jaw" with a capital J, exactly as createBodyLayer spells it,
		// although the field is named left_jaw.
		this.left_jaw = this.head.m_171324_("left_Jaw");
		this.right_jaw = this.head.m_171324_("right_jaw");
		this.tongue = this.head.m_171324_("tongue");
		this.frill = this.head.m_171324_("frill");
		this.tail = this.body.m_171324_("tail");
		this.tail_big = this.tail.m_171324_("tail_big");
		this.tail_tip = this.tail_big.m_171324_("tail_tip");
		this.left_leg = this.body.m_171324_("left_leg");
		this.left_knee = this.left_leg.m_171324_("left_knee");
		this.right_leg = this.body.m_171324_("right_leg");
		this.right_knee = this.right_leg.m_171324_("right_knee");
		// The arms hang off main rather than body, so a rotation of body in an animation does not
		// carry the arms with it.
		this.left_arm = this.main.m_171324_("left_arm");
		this.left_elbow = this.left_arm.m_171324_("left_elbow");
		this.right_arm = this.main.m_171324_("right_arm");
		this.right_elbow = this.right_arm.m_171324_("right_elbow");
	}
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// main has no cubes and its pivot sits 24 units down, at the model's ground level; every
		// other part is placed relative to it.
		PartDefinition main = partdefinition.m_171599_("main", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		// Each texOffs/addBox pair picks the UV corner and then gives the box's offset and size. A
		// zero in one size dimension gives a flat plane, like the 0-wide ridge and the two side
		// fins here.
		PartDefinition body = main.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 69).m_171488_(-4.0F, -15.0F, -8.0F, 8.0F, 6.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(22, 87).m_171488_(0.0F, -17.0F, -6.0F, 0.0F, 2.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(74, 16).m_171488_(-6.0F, -11.0F, -7.0F, 0.0F, 2.0F, 14.0F, new CubeDeformation(0.0F))
		.m_171514_(74, 16).m_171488_(6.0F, -11.0F, -7.0F, 0.0F, 2.0F, 14.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-9.0F, -9.0F, -9.0F, 18.0F, 18.0F, 19.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -17.0F, -1.0F));
		PartDefinition head = body.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(70, 55).m_171488_(-5.0F, -4.0F, -6.0F, 10.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(74, 32).m_171488_(-3.0F, -9.0F, -6.25F, 6.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(92, 77).m_171488_(1.0F, -4.0F, -7.0F, 5.0F, 3.0F, 6.0F, new CubeDeformation(0.1F))
		.m_171514_(92, 86).m_171488_(-6.0F, -4.0F, -7.0F, 5.0F, 3.0F, 6.0F, new CubeDeformation(0.1F))
		.m_171514_(84, 77).m_171488_(-2.0F, 2.0F, -6.0F, 4.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, -9.0F));
		head.m_171599_("left_Jaw", CubeListBuilder.m_171558_().m_171514_(92, 95).m_171488_(-1.0F, -1.0F, -8.0F, 4.0F, 1.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(84, 67).m_171488_(-1.0F, 0.0F, -8.0F, 4.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.0F, 2.0F, 1.0F));
		head.m_171599_("right_jaw", CubeListBuilder.m_171558_().m_171514_(0, 97).m_171488_(-3.0F, -1.0F, -8.0F, 4.0F, 1.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 87).m_171488_(-3.0F, 0.0F, -8.0F, 4.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.0F, 2.0F, 1.0F));
		head.m_171599_("tongue", CubeListBuilder.m_171558_().m_171514_(0, 105).m_171488_(-2.0F, 0.0F, 0.0F, 4.0F, 8.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 2.0F, -1.0F));
		head.m_171599_("frill", CubeListBuilder.m_171558_().m_171514_(42, 100).m_171488_(-5.0F, -7.0F, 0.0F, 10.0F, 7.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -4.0F, -6.0F));
		// The tail segments chain end to end. tail sits 10 units back from body, and its 6-deep
		// cube matches tail_big's offset of 6. tail_big's 10-deep cube matches tail_tip's offset
		// of 10, so each segment pivots at the end of the one before.
		PartDefinition tail = body.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(98, 32).m_171488_(0.0F, -3.0F, 2.0F, 0.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(22, 100).m_171488_(-2.0F, -2.0F, 0.0F, 4.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 6.0F, 10.0F));
		PartDefinition tail_big = tail.m_171599_("tail_big", CubeListBuilder.m_171558_().m_171514_(62, 100).m_171488_(0.0F, -6.0F, 1.0F, 0.0F, 2.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(74, 0).m_171488_(-3.0F, -4.0F, 0.0F, 6.0F, 6.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 6.0F));
		tail_big.m_171599_("tail_tip", CubeListBuilder.m_171558_().m_171514_(98, 32).m_171488_(-0.5F, -2.0F, 1.0F, 0.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(102, 16).m_171488_(-1.5F, -1.0F, 0.0F, 3.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 10.0F));
		// The legs are mirrored at x plus and minus 4, and each knee pivots 4 units down, inside
		// the 5-tall thigh cube.
		PartDefinition left_leg = body.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(94, 103).m_171488_(-1.0F, 0.0F, -1.0F, 3.0F, 5.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(4.0F, 9.0F, 1.0F));
		left_leg.m_171599_("left_knee", CubeListBuilder.m_171558_().m_171514_(86, 32).m_171488_(-1.5F, 2.0F, 3.0F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(102, 24).m_171488_(-1.5F, -1.0F, 0.0F, 3.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.5F, 4.0F, 0.0F));
		PartDefinition right_leg = body.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(94, 103).m_171488_(-2.0F, 0.0F, -1.0F, 3.0F, 5.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(-4.0F, 9.0F, 1.0F));
		right_leg.m_171599_("right_knee", CubeListBuilder.m_171558_().m_171514_(86, 32).m_171488_(-1.5F, 2.0F, 3.0F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(102, 24).m_171488_(-1.5F, -1.0F, 0.0F, 3.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.5F, 4.0F, 0.0F));
		PartDefinition left_arm = main.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 69).m_171488_(0.0F, -3.0F, -4.0F, 14.0F, 6.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(9.0F, -18.0F, -1.0F));
		// left_elbow's offset of 14 equals the upper arm's 14-wide cube, so the forearm pivots at
		// the upper arm's end. Its cubes reach out to x 31 (27 plus 4).
		left_arm.m_171599_("left_elbow", CubeListBuilder.m_171558_().m_171514_(102, 55).m_171488_(27.0F, -4.0F, 4.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(40, 83).m_171488_(27.0F, -4.0F, -5.0F, 4.0F, 8.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(70, 51).m_171488_(2.0F, -6.0F, -1.0F, 23.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 37).m_171488_(0.0F, -4.0F, -5.0F, 27.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(102, 55).m_171488_(27.0F, 1.0F, 4.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(14.0F, 0.0F, 0.0F));
		PartDefinition right_arm = main.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(70, 37).m_171488_(-14.0F, -3.0F, -4.0F, 14.0F, 6.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-9.0F, -18.0F, -1.0F));
		// This mirrors left_elbow with negative x offsets, so the forearm extends to x minus 31.
		right_arm.m_171599_("right_elbow", CubeListBuilder.m_171558_().m_171514_(0, 53).m_171488_(-27.0F, -4.0F, -5.0F, 27.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(70, 53).m_171488_(-25.0F, -6.0F, -1.0F, 23.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(66, 83).m_171488_(-31.0F, -4.0F, -5.0F, 4.0F, 8.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(78, 103).m_171488_(-31.0F, -4.0F, 4.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(78, 103).m_171488_(-31.0F, 1.0F, 4.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-14.0F, 0.0F, 0.0F));
		// Every UV offset above refers to this 128 by 128 texture size.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}
	@Override
	public ModelPart m_142109_() {
		return root;
	}
	@Override
	public void m_6973_(HunchbackEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Keyframe animation adds its offsets to the current pose. Without this reset of every
		// part, the idle, walk and attack offsets from earlier frames would pile up.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		if (!entity.isAttacking()) {
			// Idle fades out as the walk animation takes over
			float walkWeight = Math.min(limbSwingAmount, 1.0f);
			// ageInTicks times 50 turns ticks into milliseconds at 20 ticks per second. The fresh
			// Vector3f is scratch space for the keyframe math.
			KeyframeAnimations.m_232319_(this, hunchbackAnimation.idle, (long) (ageInTicks *50), 1f - walkWeight, new Vector3f());
			// Walk is driven by the limb swing position and amount, with 1.4 and 1 as its speed
			// and scale arguments, and it is skipped entirely while attacking.
			this.m_267799_(hunchbackAnimation.walk, limbSwing, limbSwingAmount, 1.4f, 1f);
		}
		// Applied at 1.5 times speed, driven by attackAnimationState whether or not isAttacking()
		// is true.
		this.m_233385_(entity.attackAnimationState, hunchbackAnimation.attack, ageInTicks, 1.5f);

	}
}
