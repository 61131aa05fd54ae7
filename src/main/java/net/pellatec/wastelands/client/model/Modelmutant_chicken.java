/*
 * Builds and animates the mutant chicken's client model. createBodyLayer defines the part tree on
 * a 64 by 64 texture sheet, the constructor fetches the same parts by name from the baked root,
 * and m_6973_ runs each frame to reset every part and then blend an idle and a walk keyframe
 * animation by movement speed. Neck, head and head_flap are chained under body, so moving a parent
 * carries its children, while the legs hang directly from main and stay apart from body motion.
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
import net.pellatec.wastelands.client.model.animations.mutant_chickenAnimation;
import net.pellatec.wastelands.entity.MutantChickenEntity;

import org.joml.Vector3f;

public class Modelmutant_chicken extends HierarchicalModel<MutantChickenEntity> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath("wastelands", "modelmutant_chicken"), "main");
    private final ModelPart root;
    public final ModelPart main;
    public final ModelPart body;
    public final ModelPart neck;
    public final ModelPart head;
    public final ModelPart head_flap;
    public final ModelPart tail_feather;
    public final ModelPart wings;
    public final ModelPart left_wing;
    public final ModelPart right_wing;
    public final ModelPart torso;
    public final ModelPart left_leg;
    public final ModelPart left_foot;
    public final ModelPart right_leg;
    public final ModelPart right_foot;
    /**
     * Each lookup name must equal a name given in createBodyLayer, and each parent is fetched
     * before its child; some fields are named differently from their parts: wings reads "bone2",
     * torso "bone", left_foot "bone4" and right_foot "bone3".
     */
    public Modelmutant_chicken(ModelPart root) {
        this.root = root;
        this.main = root.m_171324_("main");
        this.body = this.main.m_171324_("body");
        this.neck = this.body.m_171324_("neck");
        this.head = this.neck.m_171324_("head");
        this.head_flap = this.head.m_171324_("head_flap");
        this.tail_feather = this.body.m_171324_("tail_feather");
        this.wings = this.body.m_171324_("bone2");
        this.left_wing = this.wings.m_171324_("left_wing");
        this.right_wing = this.wings.m_171324_("right_wing");
        this.torso = this.body.m_171324_("bone");
        this.left_leg = this.main.m_171324_("left_leg");
        this.left_foot = this.left_leg.m_171324_("bone4");
        this.right_leg = this.main.m_171324_("right_leg");
        this.right_foot = this.right_leg.m_171324_("bone3");
    }
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // Offsets are relative to the parent's pivot: main sits at y 24 and body at -8 within it,
        // so body's pivot is at y 16, the same height as the leg pivots (24 - 8).
        PartDefinition main = partdefinition.m_171599_("main", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
        PartDefinition body = main.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -8.0F, 0.0F));
        PartDefinition neck = body.m_171599_("neck", CubeListBuilder.m_171558_().m_171514_(20, 23).m_171488_(-1.5F, -5.0F, -2.0F, 3.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, -3.0F));
        PartDefinition head = neck.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(28, 12).m_171488_(0.0F, -1.0F, -5.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(28, 5).m_171488_(0.0F, -3.0F, -5.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(20, 15).m_171488_(-1.0F, -4.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, -5.0F, -1.0F));
        // A size of 0 on one axis makes the flap a flat plane; the wings and feet below are built
        // the same way.
        head.m_171599_("head_flap", CubeListBuilder.m_171558_().m_171514_(6, 32).m_171488_(0.0F, -4.0F, -2.0F, 0.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.0F, -3.0F, -1.0F));
        body.m_171599_("tail_feather", CubeListBuilder.m_171558_().m_171514_(0, 15).m_171488_(-4.0F, -7.0F, 0.0F, 8.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -4.0F, 5.0F));
        // This group gives both wings a shared pivot, 1 below and 2 in front of body's, so one
        // rotation here moves them together while each wing keeps its own pivot 3 to either side.
        PartDefinition wings = body.m_171599_("bone2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 1.0F, -2.0F));
        wings.m_171599_("left_wing", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(0.0F, 0.0F, -1.0F, 0.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.0F, 0.0F, 0.0F));
        wings.m_171599_("right_wing", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(0.0F, 0.0F, -1.0F, 0.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.0F, 0.0F, 0.0F));
        body.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.0F, -2.75F, -6.25F, 6.0F, 7.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(28, 0).m_171488_(-2.0F, -2.75F, 1.75F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -1.25F, 2.25F));
        // The 0.1 deformation inflates the 2 by 5 by 3 upper leg cube slightly; the second,
        // zero-depth box is a flat strip hanging below it.
        PartDefinition left_leg = main.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 24).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 5.0F, 3.0F, new CubeDeformation(0.1F))
                .m_171514_(12, 32).m_171488_(-1.0F, 4.0F, 2.0F, 1.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.0F, -8.0F, 2.0F));
        left_leg.m_171599_("bone4", CubeListBuilder.m_171558_().m_171514_(28, 10).m_171488_(-1.5F, 0.0F, -2.0F, 3.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.5F, 8.0F, 2.0F));
        PartDefinition right_leg = main.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(10, 24).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 5.0F, 3.0F, new CubeDeformation(0.1F))
                .m_171514_(12, 32).m_171488_(0.0F, 4.0F, 2.0F, 1.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.0F, -8.0F, 2.0F));
        right_leg.m_171599_("bone3", CubeListBuilder.m_171558_().m_171514_(28, 10).m_171488_(-3.0F, 1.0F, 0.0F, 3.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 7.0F, 0.0F));
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }
    public ModelPart m_142109_() {
        return root;
    }

    @Override
    public void m_6973_(MutantChickenEntity chicken, float limbSwing, float limbSwingAmount, float ageInTicks,
                          float netHeadYaw, float headPitch) {
        // Every part goes back to its defined pose first, so this frame's animations start from
        // createBodyLayer's pose instead of stacking on the previous frame's result.
        root.m_171331_().forEach(ModelPart::m_233569_);

        // Scales movement into a 0 to 1 weight: limbSwingAmount 0.05 gives 0.4, so idle plays at
        // 0.6, and any amount from 0.125 up gives 1, leaving idle at weight 0. The idle call below
        // turns ageInTicks into milliseconds at 50 per tick and casts to long, dropping the
        // fraction.
        float moveWeight = Math.min(limbSwingAmount * 8.0F, 1.0F);

        // Idle fades out as the walk takes over
        KeyframeAnimations.m_232319_(this, mutant_chickenAnimation.idle, (long) (ageInTicks * 50.0F), 1.0F - moveWeight,
                new Vector3f());

        // The walk is applied on top of the weighted idle, with limbSwing as its position and
        // limbSwingAmount as its strength; its 8 is the same factor used for moveWeight.
        m_267799_(mutant_chickenAnimation.walk, limbSwing, limbSwingAmount, 2f, 8f);
    }

}
