/*
 * A helmet made from WastelandsArmorMaterials.GASMASK that takes its worn look from Modelgas_mask.
 * On the client it supplies a HumanoidModel whose head is the mask's baked head part and whose
 * other parts are empty, and it returns one texture path for every stack, slot and layer.
 */
package net.pellatec.wastelands.item;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.pellatec.wastelands.client.model.Modelgas_mask;

public class GasmaskarmorItem extends ArmorItem {
	public GasmaskarmorItem() {
		super(WastelandsArmorMaterials.GASMASK, ArmorItem.Type.HELMET, new Item.Properties());
	}

	/**
	 * Worn, the mask is drawn with Modelgas_mask's head; the other humanoid parts are left empty,
	 * so nothing else of the armour model shows.
	 */
	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			@Override
			public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
				ModelPart head = Minecraft.m_91087_().m_167973_().m_171103_(Modelgas_mask.LAYER_LOCATION).m_171324_("head");
				// One part with no cubes and no children fills all six other slots. HumanoidModel
				// looks up each of these names from the root, so all seven keys must be in the
				// map.
				ModelPart empty = new ModelPart(List.of(), Map.of());
				return new HumanoidModel<>(new ModelPart(List.of(), Map.of("head", head, "hat", empty, "body", empty,
						"right_arm", empty, "left_arm", empty, "right_leg", empty, "left_leg", empty)));
			}
		});
	}

	/**
	 * Returns the same path whatever stack, entity, slot or type is passed, so a type other than
	 * layer 1 also gets gasmask_layer_1.png.
	 */
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
		return "wastelands:textures/models/armor/gasmask_layer_1.png";
	}
}
